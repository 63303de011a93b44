/*
 * Supplies a new DeeplinkProvider on each invoke and keeps no state of its own.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider

internal object DeeplinkProviderFactory : () -> DeeplinkProvider {

    override fun invoke() = DeeplinkProvider()
}
