package com.quanerex.android.mlwebkit.page.pageconfig

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.BarColorAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.BarElevationAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.BarRightButtonIconAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.BarTitleAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.FullScreenModeAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.SetUpBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.TopBarDisableAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.bar.TopBarEnableAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.ClearClipboardAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.ReadClipboardAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.WriteClipboardAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.GetContactByIdAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.GetContactsAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.ShowErrorSnackbarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.DispatchEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.SubscribeEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.UnsubscribeEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.GeolocationAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.RequestPermissionsAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.VerifyPermissionAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.prefetch.PrefetchAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.security.AttestDeviceAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.session.ContextInfoAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.settings.AttachmentAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.settings.RefreshModeAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.ShareNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.DisableTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.EnableTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.HideTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.ShowTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.TrackBugAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.TrackPageAnalyticsAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.Base64ImageDownloadAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.DownloadFileAction

/**
 * Configures the plain WebKitView of a WebKit page (the path without the webkit component): the
 * page's native action API and its actions, the built-in page actions first and the app config's
 * own actions after them, and the execution context the actions run in. The fragment runs
 * [configure] through WebKitView.setupConfiguration, so it waits for the WebView to be ready.
 */
class WebkitPageConfigurator(
    val webKitView: WebKitView?,
    private val pageNativeActionApi: WebKitPageNativeActionApi,
    private val appConfig: WebkitAppConfig,
    private val queryParamsProvider: QueryParamsProvider,
) {

    fun configure() {
        webKitView?.configure {
            actionApi = pageNativeActionApi
            actions = pageActions() + appConfig.nativeActions
            executionContext = resolveExecutionContext()
        }
    }

    /**
     * The built-in page actions, grouped by area. New instances on every call, so no action object
     * is shared between configurations.
     */
    private fun pageActions(): List<NativeAction> = listOf(
        BarColorAction(),
        BarElevationAction(),
        BarRightButtonIconAction(),
        BarTitleAction(),
        TopBarDisableAction(),
        TopBarEnableAction(),
        FullScreenModeAction(),
        SetUpBarAction(),
        DispatchEventAction(),
        SubscribeEventAction(),
        UnsubscribeEventAction(),
        ContextInfoAction(),
        RefreshModeAction(),
        AttachmentAction(),
        RequestPermissionsAction(),
        VerifyPermissionAction(),
        TrackPageAnalyticsAction(),
        TrackBugAction(),
        Base64ImageDownloadAction(),
        DownloadFileAction(),
        ShareNativeAction(),
        AttestDeviceAction(),
        GeolocationAction(),
        ShowErrorSnackbarAction(),
        ReadClipboardAction(),
        WriteClipboardAction(),
        ClearClipboardAction(),
        PrefetchAction(),
        GetContactByIdAction(),
        GetContactsAction(),
        EnableTabBarAction(),
        DisableTabBarAction(),
        ShowTabBarAction(),
        HideTabBarAction(),
    )

    /**
     * The execution context can be forced through the page's "internal_context_execution" query
     * param (e.g. "2" selects Page). A missing param or a number matching no context gives Page.
     * A non-numeric value throws NumberFormatException, which ends this setup.
     */
    private fun resolveExecutionContext(): WebkitExecutionContext {
        val contextValue = queryParamsProvider.uri?.getQueryParameter("internal_context_execution")?.toInt()
            ?: return WebkitExecutionContext.Page
        return WebkitExecutionContext.values().firstOrNull { it.value == contextValue } ?: WebkitExecutionContext.Page
    }
}
