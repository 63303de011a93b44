package com.quanerex.android.mlwebkit.component.startup

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.AppThemeInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.AuthenticationBeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.BridgeJsVersionInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.DeviceCapabilityCookieInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.FtcHeaderInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.LogBeforeLoadInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.MeliSessionIdHeaderInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.SetD2IdBeforeLoadInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.SetLoadingSpinnerInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.SetWifiInfoCookieInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.UserAgentHeaderInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.WebkitLandingHeaderInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.webkitheader.WebkitNativeVersionHeaderInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.bridgeconnect.LogOnBridgeJsConnectedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.bridgeconnect.UpdateWebAppInfoInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.error.CoreErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.loadfinished.CoreLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.loadfinished.FitToHeightComponentOnLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.loadfinished.LogLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.loadstarted.LogLoadStartedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.multi.ComponentInterceptorsLogger
import com.quanerex.android.mlwebkit.component.interceptors.navigation.ComponentNavigationInterceptor

/**
 * The Component Interceptor config.
 *
 * @property config The Component config.
 * @param appConfig The Component App config.
 * @property appThemeInterceptor The App Theme interceptor.
 * @property setLoadingSpinnerInterceptor The Loading Spinner interceptor.
 * @property webkitNativeVersionHeaderInterceptor The WebKit Native Version Header interceptor.
 * @property authenticationBeforeLoadUrlInterceptor The Authentication Before Load Url interceptor.
 * @property meliSessionIdHeaderInterceptor The Meli Session Id Header interceptor.
 * @property userAgentHeaderInterceptor The User Agent Header interceptor.
 * @property bridgeJsVersionInterceptor The BridgeJs version Header interceptor.
 * @property webkitLandingHeaderInterceptor The Webkit Landing Header interceptor.
 * @property logBeforeLoadInterceptor The Log Before Load interceptor.
 * @property fitToContentHeaderInterceptor The Fit To Content header interceptor.
 * @property setD2IdBeforeLoadInterceptor The SetD2 Id Before Load Interceptor.
 * @property setWifiInfoCookieInterceptor The Set Wifi Info Cookie Interceptor.
 * @property logOnBridgeJsConnectedInterceptor The Log On BridgeJs Connected interceptor.
 * @property updateWebAppInfoInterceptor The Update Web App Info Interceptor.
 * @property logLoadStartedInterceptor The Log Load Started Interceptor.
 * @property fitToHeightComponentOnLoadFinishedInterceptor The Fit To Height Component On Load Finished interceptor.
 * @property coreLoadFinishedInterceptor The Core Load Finished interceptor.
 * @property coreErrorInterceptor The Core Error interceptor.
 * @property componentNavigationInterceptor The Component Navigation Interceptor.
 * @property componentInterceptorsLogger The Component interceptors logger.
 * @property deviceCapabilityCookieInterceptor The Device Capability Cookie interceptor.
 *
 * @constructor Create Component Interceptor config
 */
internal class ComponentInterceptorConfig(
    val config: WebkitComponentConfig,
    appConfig: WebkitComponentAppConfig,
    val appThemeInterceptor: AppThemeInterceptor,
    val setLoadingSpinnerInterceptor: SetLoadingSpinnerInterceptor,
    val webkitNativeVersionHeaderInterceptor: WebkitNativeVersionHeaderInterceptor,
    val authenticationBeforeLoadUrlInterceptor: AuthenticationBeforeLoadUrlInterceptor,
    val meliSessionIdHeaderInterceptor: MeliSessionIdHeaderInterceptor,
    val userAgentHeaderInterceptor: UserAgentHeaderInterceptor,
    val bridgeJsVersionInterceptor: BridgeJsVersionInterceptor,
    val webkitLandingHeaderInterceptor: WebkitLandingHeaderInterceptor,
    val logBeforeLoadInterceptor: LogBeforeLoadInterceptor,
    val fitToContentHeaderInterceptor: FtcHeaderInterceptor,
    val setD2IdBeforeLoadInterceptor: SetD2IdBeforeLoadInterceptor,
    val setWifiInfoCookieInterceptor: SetWifiInfoCookieInterceptor,
    val logOnBridgeJsConnectedInterceptor: LogOnBridgeJsConnectedInterceptor,
    val updateWebAppInfoInterceptor: UpdateWebAppInfoInterceptor,
    val logLoadStartedInterceptor: LogLoadStartedInterceptor,
    logLoadFinishedInterceptor: LogLoadFinishedInterceptor,
    val fitToHeightComponentOnLoadFinishedInterceptor: FitToHeightComponentOnLoadFinishedInterceptor,
    val coreLoadFinishedInterceptor: CoreLoadFinishedInterceptor,
    val coreErrorInterceptor: CoreErrorInterceptor,
    val componentNavigationInterceptor: ComponentNavigationInterceptor,
    val componentInterceptorsLogger: ComponentInterceptorsLogger,
    val deviceCapabilityCookieInterceptor: DeviceCapabilityCookieInterceptor
)
