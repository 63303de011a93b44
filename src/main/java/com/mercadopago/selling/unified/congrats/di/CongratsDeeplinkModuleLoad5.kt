/*
 * Creates a UrlDeeplinkProvider with no arguments; it is the dependency that both the email and
 * SMS provider factories resolve.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider

internal object CongratsDeeplinkModuleLoad5 : () -> UrlDeeplinkProvider {
  override operator fun invoke(): UrlDeeplinkProvider {
    val instance: UrlDeeplinkProvider = com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider()
    return instance
  }
}
