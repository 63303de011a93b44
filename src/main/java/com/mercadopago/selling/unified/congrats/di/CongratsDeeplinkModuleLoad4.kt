/*
 * Wraps the UrlDeeplinkProvider resolved from ServiceLocator in a new SmsDeeplinkProvider, the
 * type that CongratsDeeplinkModuleLoad2 then resolves as one of its five dependencies.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.provider.SmsDeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider

internal object CongratsDeeplinkModuleLoad4 : () -> SmsDeeplinkProvider {
  override operator fun invoke(): SmsDeeplinkProvider {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider::class.java)
    val instance: SmsDeeplinkProvider = com.mercadopago.selling.utils.commons.deeplink.provider.SmsDeeplinkProvider(dependency1 as UrlDeeplinkProvider)
    return instance
  }
}
