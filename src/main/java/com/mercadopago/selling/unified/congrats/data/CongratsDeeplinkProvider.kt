/*
 * Holds the settings that DeeplinkBuilderFunction reads to build congrats deeplinks. These are the
 * site id, the SMS and email deeplink providers, and an optional plugin repository. The function
 * keeps a reference to this holder and reads its properties only when it is invoked.
 */
package com.mercadopago.selling.unified.congrats.data

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.data.system.congrats.CongratsScreen
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkNavigationProvider
import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderRef
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderWrapper

/**
 * When pluginRepository is null, the function's integrator branch returns null instead of a link.
 */
class CongratsDeeplinkProvider(
    val deeplinkBuilder: DeeplinkBuilder,
    val siteId: SiteId,
    val congratsSystemRepository: CongratsScreen,
    val sendEmailDeeplinkProvider: DeeplinkProviderWrapper,
    val sendSmsDeeplinkProvider: DeeplinkProviderRef,
    val pluginRepository: PluginExtension?
) : DeepLinkNavigationProvider {
    companion object
}
