package com.quanerex.android.mlwebkit.pagenativeactions.context.page

import com.quanerex.android.mlwebkit.core.action.NativeAction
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
 * The native actions of the page context: the ones every WebKit page offers its web app (toolbar,
 * events, permissions, tracking, user actions, clipboard, tab bar, ...), whether the page shows a
 * plain WebKitView or the webkit component. The page tracker tells these custom actions from the
 * core ones by this list.
 */
object PageNativeActionsContext {

    /**
     * The built-in page actions, grouped by area. New instances on every call, so no action object
     * is shared between configurations.
     */
    @JvmStatic
    fun nativeActions(): List<NativeAction> = listOf(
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
}
