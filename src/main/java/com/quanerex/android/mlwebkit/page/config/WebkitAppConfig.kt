package com.quanerex.android.mlwebkit.page.config

import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser

/**
 * The configuration WebKit pages get from the whole app (WebkitConfigRegistry.configureApp),
 * resolved for one page by WebkitConfigRegistry.resolveAppConfig: the app's native actions, the
 * interceptors handed to the page's component, what closes the page's screen, the page's extra
 * values, what builds the user agent, the link validators, the app theme and the restyling check.
 */
data class WebkitAppConfig(
    var nativeActions: List<NativeAction> = emptyList(),
    var componentConfig: WebkitPageInterceptors = WebkitPageInterceptors(),
    var closer: CurrentPageCloser? = null,
    var extra: Map<String, Any?> = emptyMap(),
    var userAgentProvider: UserAgentConfig? = null,
    var appLinksConfig: AppLinksConfig? = null,
    var customDeeplinkConfig: CustomDeeplinkConfig? = null,
    var internalDeeplinkValidator: IsInternalDeeplinkValidator? = null,
    var appTheme: String? = null,
    var appThemeProvider: (() -> String?)? = null,
    var restylingMigrationManagerProvider: (() -> Boolean)? = null,
) {

    /**
     * Both configurations in one: the actions and interceptors of this one first, then those of
     * [other]; the closer, user agent builder, link validators, theme and restyling check of
     * [other] win when it has one, and its extra values replace those under the same key.
     */
    fun merge(other: WebkitAppConfig): WebkitAppConfig = copy(
        nativeActions = nativeActions + other.nativeActions,
        componentConfig = componentConfig.merge(other.componentConfig),
        closer = other.closer ?: closer,
        extra = extra + other.extra,
        userAgentProvider = other.userAgentProvider ?: userAgentProvider,
        appLinksConfig = other.appLinksConfig ?: appLinksConfig,
        customDeeplinkConfig = other.customDeeplinkConfig ?: customDeeplinkConfig,
        internalDeeplinkValidator = other.internalDeeplinkValidator ?: internalDeeplinkValidator,
        appTheme = other.appTheme ?: appTheme,
        appThemeProvider = other.appThemeProvider ?: appThemeProvider,
        restylingMigrationManagerProvider = other.restylingMigrationManagerProvider
            ?: restylingMigrationManagerProvider,
    )

    companion object {
        /** A new, empty configuration that [builder] fills in. */
        fun configure(builder: WebkitAppConfig.() -> Unit): WebkitAppConfig = WebkitAppConfig().apply(builder)
    }
}
