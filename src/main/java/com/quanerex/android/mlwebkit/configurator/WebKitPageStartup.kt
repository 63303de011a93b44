/*
 * Sets up the web page layer from a builder. It applies the builder to one shared config, enables
 * prefetch once, and builds the deeplink validator and user agent provider. It then creates the
 * lifecycle observer and fills WebkitConfigRegistry. After that it starts capability registration
 * in the background, stores allowed domains and the context, and registers the cookie interceptor.
 */
package com.quanerex.android.mlwebkit.configurator

import android.content.Context
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.component.interceptors.cookie.D2idCookieInterceptor
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchEventHandler
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchHolder
import com.quanerex.android.mlwebkit.configurator.validation.UserAgentProvider
import com.quanerex.android.mlwebkit.configurator.validation.InternalDeeplinkValidator
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager
import com.quanerex.android.mlwebkit.utils.AllowedDomainsHolder
import com.quanerex.android.mlwebkit.utils.WeakReferenceHolder
import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object WebKitPageStartup {

    private val ioDispatcher = Dispatchers.IO

    /**
     * One instance serves every call, so values set by an earlier builder remain in later calls
     * unless overwritten.
     */
    private val defaultConfig = WebkitStartupConfig()

    fun startConfiguration(
        context: Context,
        builder: WebkitStartupConfig.() -> Unit
    ) {

        // apply mutates and returns defaultConfig itself.
        val config = defaultConfig.apply(builder)

        // Prefetch
        PrefetchHolder.webViewRef = WeakReference(context)
        // The flag makes the prefetch subscription happen once per process, while webViewRef is
        // replaced on every call.
        if (!PrefetchHolder.enabled) {
            PrefetchHolder.enabled = true
            DataDispatcher.subscribe(
                "webkit:prefetch",
                PrefetchEventHandler()
            )
        }

        val defaultQueryParamsManager = DefaultQueryParamsManager(context)

        // One validator fills three registry roles below.
        val internalDeepLinksFactory = InternalDeeplinkValidator(
            context = context,
            scheme = config.appScheme,
            externalSafeSchemes = config.externalSafeSchemes,
            allowedDomains = config.allowedDomains
        )

        // A provider set in the config wins; otherwise one is built from appName and the context.
        val userAgentProvider = config.userAgentProvider ?: UserAgentProvider(
            config.appName,
            context
        )

        // The instance is not stored; its init block performs the subscription.
        WebKitLifecycleObserver(
            pageQueryParamsManager = defaultQueryParamsManager,
            platformId = config.platformId
        )

        WebkitConfigRegistry.configureApp {
            this.userAgentProvider = userAgentProvider
            nativeActions = config.nativeActionList
            internalDeeplinkValidator = internalDeepLinksFactory
            appLinksConfig = internalDeepLinksFactory
            customDeeplinkConfig = internalDeepLinksFactory
            appThemeProvider = config.appThemeProvider
            restylingMigrationManagerProvider = config.restylingMigrationManagerProvider
        }
        (CoroutineScope(ioDispatcher)).launch {
            // If asyncProviderInstance returns null, registration is skipped. This runs after
            // startConfiguration may already have returned.
            DeviceCapabilitiesProvider.asyncProviderInstance(ioDispatcher)?.registerStaticCapabilities(context)
        }

        // Centralizes the allowed domains, keeping the first ones set.
        if (AllowedDomainsHolder.getAllowedDomains() == null) {
            // Only null counts as unset, so an empty list stored by a first call keeps later lists
            // out.
            AllowedDomainsHolder.setAllowedDomains(config.allowedDomains)
        }

        // Only replaces a reference that still holds a context
        val isWeakReferenceContextNull = WeakReferenceHolder.reference?.get() == null
        // When the holder is null or its context was collected, nothing is stored.
        if (!isWeakReferenceContextNull) {
            WeakReferenceHolder.reference = WeakReference(context)
        }

        // This runs on every call.
        D2idCookieInterceptor.registerInterceptor()
    }
}
