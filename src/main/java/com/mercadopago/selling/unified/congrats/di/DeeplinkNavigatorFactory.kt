/*
 * Returns a new DeeplinkNavigator, with no dependencies, each time it is called.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.DeeplinkNavigator

@Suppress("FunctionName")
internal object DeeplinkNavigatorFactory : () -> DeeplinkNavigator {
    override fun invoke() = DeeplinkNavigator()
}
