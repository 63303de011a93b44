package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig

/**
 * The settings a component's interceptors read, in one value: the app's config, the features the
 * component turns on ([features]) and its logging ([logging]).
 */
class ComponentConfigurations(
    val appConfig: WebkitComponentAppConfig,
    val features: Features,
    val logging: LoggerConfig,
) {
    /** Built from the component's config: its navigation switches become [features]. */
    constructor(
        config: WebkitComponentConfig,
        appConfig: WebkitComponentAppConfig,
        logging: LoggerConfig,
    ) : this(
        appConfig,
        Features(
            Navigation(
                isDeeplinkEnabled = config.componentNavigationConfig.isDeepLinkNavigationEnabled,
                isWebViewDeeplinkEnabled = config.componentNavigationConfig.isNativeUrlNavigationEnabled,
            )
        ),
        logging,
    )

    class Features(val navigation: Navigation)

    /**
     * [isDeeplinkEnabled]: links that are not web URLs are opened as deeplinks;
     * [isWebViewDeeplinkEnabled]: authorized web URLs are opened in a WebView screen of the app.
     */
    class Navigation(
        val isDeeplinkEnabled: Boolean,
        val isWebViewDeeplinkEnabled: Boolean,
    )
}
