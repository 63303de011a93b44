package com.quanerex.android.mlwebkit.component.config.model

import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.config.model.provider.UserAgentComponentProvider
import com.quanerex.android.mlwebkit.component.config.model.validator.IsDeeplinkSafeValidator
import com.quanerex.android.mlwebkit.component.config.model.validator.IsInternalDeeplinkValidator
import com.quanerex.android.mlwebkit.component.config.model.validator.IsUrlAuthorizedValidator
import com.quanerex.android.mlwebkit.core.action.NativeAction

/**
 * Domain representation of an app configuration which will apply to all the WebView components.
 *
 * @property appSchema the active application's internal schema.
 * @property isInternalDeeplinkValidator the implementation of the validator that check if a given url is an internal schema.
 * @property isDeeplinkSafeValidator the implementation of the validator that check if a given url is safe deeplink to be opened.
 * @property userAgentProvider the implementation of the provider that provides the user-agent to be used.
 * @property isUrlAuthorizedValidator the implementation of the validator that check if a url given is safe to be loaded.
 * @property nativeActions the list of [NativeAction] implementations that will be used on this API Module.
 * @property interceptors interceptors that will be shared with all the WebView components.
 * @property appThemeProvider the function that provides the current theme of the app.
 * @property restylingMigrationManagerProvider the function that checks if the restyle has been migrated in a specific webkit WebView.
 */
data class WebkitComponentAppConfig(
    var appSchema: String? = null,
    var isInternalDeeplinkValidator: IsInternalDeeplinkValidator? = null,
    var isDeeplinkSafeValidator: IsDeeplinkSafeValidator? = null,
    var userAgentProvider: UserAgentComponentProvider? = null,
    var isUrlAuthorizedValidator: IsUrlAuthorizedValidator? = null,
    var nativeActions: List<NativeAction> = listOf(),
    var interceptors: ComponentInterceptors = ComponentInterceptors(),
    var appThemeProvider: (() -> String)? = null,
    var restylingMigrationManagerProvider: (() -> Boolean)? = null
) {
    /**
     * Merge two [WebkitComponentAppConfig] objects into one.
     * The first object is the default one and the second one is the one that will be merged.
     * If the second one has a value that is not null, it will replace the value of the first one.
     *
     * @param appConfig the [WebkitComponentAppConfig] to be merged
     */
    fun merge(appConfig: WebkitComponentAppConfig) = this.copy(
        appSchema = appConfig.appSchema ?: appSchema,
        isInternalDeeplinkValidator = appConfig.isInternalDeeplinkValidator
            ?: isInternalDeeplinkValidator,
        isDeeplinkSafeValidator = appConfig.isDeeplinkSafeValidator ?: isDeeplinkSafeValidator,
        userAgentProvider = appConfig.userAgentProvider ?: userAgentProvider,
        isUrlAuthorizedValidator = appConfig.isUrlAuthorizedValidator ?: isUrlAuthorizedValidator,
        nativeActions = nativeActions + appConfig.nativeActions,
        interceptors = interceptors.merge(appConfig.interceptors),
        appThemeProvider = appConfig.appThemeProvider ?: appThemeProvider,
        restylingMigrationManagerProvider = appConfig.restylingMigrationManagerProvider
            ?: restylingMigrationManagerProvider
    )
}
