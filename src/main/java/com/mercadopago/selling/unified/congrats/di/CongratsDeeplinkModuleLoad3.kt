/*
 * Wraps the UrlDeeplinkProvider resolved from ServiceLocator in a new EmailDeeplinkProvider, the
 * type that CongratsDeeplinkModuleLoad2 then resolves as one of its five dependencies.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.provider.EmailDeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider

internal object CongratsDeeplinkModuleLoad3 : () -> EmailDeeplinkProvider {
  override operator fun invoke(): EmailDeeplinkProvider {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.utils.commons.deeplink.provider.UrlDeeplinkProvider::class.java)
    val instance: EmailDeeplinkProvider = com.mercadopago.selling.utils.commons.deeplink.provider.EmailDeeplinkProvider(dependency1 as UrlDeeplinkProvider)
    return instance
  }
}
