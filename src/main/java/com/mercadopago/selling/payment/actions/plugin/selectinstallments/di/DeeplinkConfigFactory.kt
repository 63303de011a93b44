/*
 * Serves as a no-argument factory that returns a new default DeeplinkConfig2 on each call.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig2

internal data object DeeplinkConfigFactory : () -> @JvmSuppressWildcards DeeplinkConfig2 {
    override fun invoke(): DeeplinkConfig2 = DeeplinkConfig2()
}
