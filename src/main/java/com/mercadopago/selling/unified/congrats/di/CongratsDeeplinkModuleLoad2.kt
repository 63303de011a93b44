/*
 * Assembles a CongratsDeepLinkProviderImpl from five services fetched from ServiceLocator: the
 * deeplink builder, the site id, the congrats system data source and the email and SMS deeplink
 * providers. The builder and the two providers are the same types built by
 * CongratsDeeplinkModuleLoad1, 3 and 4. The site id and both providers are what the email and SMS
 * deeplink functions in this module read back from the finished object.
 */
package com.mercadopago.selling.unified.congrats.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource
import com.mercadopago.selling.unified.congrats.data.CongratsDeepLinkProviderImpl
import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder
import com.mercadopago.selling.utils.commons.deeplink.provider.EmailDeeplinkProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.SmsDeeplinkProvider

internal object CongratsDeeplinkModuleLoad2 : () -> CongratsDeepLinkProviderImpl {
  override operator fun invoke(): CongratsDeepLinkProviderImpl {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder::class.java)
    val dependency2: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.quanerex.android.commons.core.model.SiteId::class.java)
    val dependency3: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource::class.java)
    val dependency4: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.utils.commons.deeplink.provider.EmailDeeplinkProvider::class.java)
    val dependency5: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.utils.commons.deeplink.provider.SmsDeeplinkProvider::class.java)
    // Named arguments tie each cast value to its parameter, so reordering the lookups above cannot
    // swap them; a wrong type from the locator still fails here with ClassCastException.
    val instance: CongratsDeepLinkProviderImpl = CongratsDeepLinkProviderImpl(deeplinkBuilder = dependency1 as DeeplinkBuilder,siteId = dependency2 as SiteId,congratsDataSource = dependency3 as CongratsSystemDataSource,emailDeeplinkProvider = dependency4 as EmailDeeplinkProvider,smsDeeplinkProvider = dependency5 as SmsDeeplinkProvider)
    return instance
  }
}
