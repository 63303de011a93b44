/*
 * Prepares the core webkit setup for a page from a WebkitPageConfigurator, with one Function1
 * class covering two roles selected by kind. Kind 0 receives a WebKitCoreConfigBuilder and fills
 * it with the configurator's providers and trackers, the built-in native actions followed by the
 * page config's own actions, action handlers, log listeners and an execution context. It installs
 * a new instance of this class with kind 1 as the builder's user agent provider. The second role
 * therefore runs later, whenever that provider is called. Kind 1 receives a base user agent string
 * and returns either a custom one from the page config or the input unchanged.
 */
package com.quanerex.android.mlwebkit.page.pageconfig

import com.quanerex.android.mlwebkit.component.ComponentConfiguratorFunction
import com.quanerex.android.mlwebkit.configurator.validation.UserAgentValidator
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.page.logging.listeners.LogCommandExecuteListener
import com.quanerex.android.mlwebkit.page.logging.listeners.PageLogListeners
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
import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.ShowBackendErrorAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.ShowErrorSnackbarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.DispatchEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.SubscribeEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.events.UnsubscribeEventAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.GeolocationAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationClosePageAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationForwardAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationGetFeatureAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationLinkAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationLinkByUserAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationLinkToEditAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationPopAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationPopToAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationPushAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationReloadAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationRemoveGroupAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationResetAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationScreensGroupAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationSetFeatureAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationSetGroupStoreAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationWebAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.ToolBarVisibilityAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.legacy.NavigationLegacyCardAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.legacy.NavigationLegacyLifeInsuranceAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.legacy.NavigationLegacyLoyaltyAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.legacy.NavigationLegacyPayAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.legacy.NavigationLegacyWalletAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.network.GetIdentityTokenAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.network.IdentitySetupAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.network.ValidateEnrollmentAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.RequestPermissionsAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.VerifyPermissionAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.prefetch.PrefetchAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.security.AttestDeviceAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.session.ContextInfoAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.settings.AttachmentAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.settings.RefreshModeAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.ShareNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.storage.GetContextAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.storage.LegacySecureStoreAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.storage.SecureStoreAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.DisableTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.EnableTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.HideTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.ShowTabBarAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.TrackBugAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.TrackPageAnalyticsAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.firebase.FirebaseTrackAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.melidata.MeliDataTrackAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.Base64ImageDownloadAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.DownloadFileAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.DownloadImageAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.LinkToCarouselPickupPointAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.Oauth2ClientIdTokenAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.OpenCameraAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.OpenCameraViaDeviceIdAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.PickImageAction
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.andesui.snackbar.SnackbarActionHandler
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.legacy.Oauth2AuthorizationLegacyAction

/**
 * kind alone decides which role invoke plays; both roles read the configurator at call time, so a
 * kind 1 instance uses the pageConfig it finds when invoked, not when created.
 */
class PageConfiguratorFunction(
    val configurator: WebkitPageConfigurator,
    val kind: Int
) : Function1<Any, Any> {

    // kind 0 sets up the core config builder, any other kind resolves the user agent.
    override operator fun invoke(arg: Any): Any = when (this.kind) {
        // Kind 0 must receive a WebKitCoreConfigBuilder; the cast on the next lines throws
        // ClassCastException for any other argument.
        0 -> {
            val config = this.configurator
            val builder = arg as WebKitCoreConfigBuilder
            // The provider is a function object rather than a fixed string, so the user agent is
            // computed by the else branch of a kind 1 instance each time it is called with a base
            // value.
            builder.userAgentProvider = PageConfiguratorFunction(config, 1)
            // Header manager and bug report tracker are handed to the builder as the configurator
            // holds them, with no wrapping.
            builder.webHeaderManager = config.webHeaderManager
            builder.bugReportTracker = config.bugReportTracker
            // The callback adapter is a ComponentConfiguratorFunction built with kind 3 and given
            // both this configurator and the very builder being filled here, so it keeps a
            // reference to the same builder.
            builder.callbackAdapter = ComponentConfiguratorFunction(config, builder, 3)
            // Actions are grouped by feature and flatten joins the groups into one list in exactly
            // this order. Group order decides where each action lands, and every built-in action
            // comes before those the page config supplies.
            val actions = listOf<List<Any>>(
                listOf(
                    NavigationLinkToEditAction(),
                    NavigationForwardAction(),
                    NavigationPopToAction(),
                    NavigationPopAction(),
                    NavigationRemoveGroupAction(),
                    NavigationLinkAction(),
                    NavigationLinkByUserAction(),
                    NavigationResetAction(),
                    NavigationWebAction(),
                    NavigationPushAction(),
                    NavigationReloadAction(),
                    NavigationSetGroupStoreAction(),
                    NavigationScreensGroupAction(),
                    NavigationSetFeatureAction(),
                    NavigationGetFeatureAction(),
                    NavigationLegacyPayAction(),
                    NavigationLegacyWalletAction(),
                    NavigationLegacyCardAction(),
                    NavigationLegacyLifeInsuranceAction(),
                    NavigationLegacyLoyaltyAction(),
                    NavigationClosePageAction()
                ),
                listOf(
                    BarColorAction(),
                    BarElevationAction(),
                    BarRightButtonIconAction(),
                    BarTitleAction(),
                    TopBarDisableAction(),
                    TopBarEnableAction(),
                    FullScreenModeAction(),
                    SetUpBarAction(),
                    ToolBarVisibilityAction()
                ),
                listOf(DispatchEventAction(), SubscribeEventAction(), UnsubscribeEventAction()),
                listOf(ContextInfoAction()),
                listOf(
                    RefreshModeAction(),
                    AttachmentAction(),
                    RequestPermissionsAction(),
                    VerifyPermissionAction()
                ),
                listOf(
                    TrackPageAnalyticsAction(),
                    TrackBugAction(),
                    MeliDataTrackAction(),
                    FirebaseTrackAction()
                ),
                listOf(
                    DownloadImageAction(),
                    PickImageAction(),
                    OpenCameraViaDeviceIdAction(),
                    Oauth2ClientIdTokenAction(),
                    Oauth2AuthorizationLegacyAction(),
                    Base64ImageDownloadAction(),
                    DownloadFileAction(),
                    OpenCameraAction(),
                    SnackbarActionHandler(),
                    ShareNativeAction()
                ),
                listOf(AttestDeviceAction(), GeolocationAction()),
                listOf(
                    ShowBackendErrorAction(),
                    ShowErrorSnackbarAction()
                ),
                listOf(LinkToCarouselPickupPointAction()),
                listOf(
                    ReadClipboardAction(),
                    WriteClipboardAction(),
                    ClearClipboardAction()
                ),
                listOf(PrefetchAction()),
                listOf(
                    GetIdentityTokenAction(),
                    ValidateEnrollmentAction(),
                    IdentitySetupAction()
                ),
                listOf(
                    GetContextAction(),
                    SecureStoreAction(),
                    LegacySecureStoreAction()
                ),
                listOf(
                    GetContactByIdAction(),
                    GetContactsAction()
                ),
                listOf(
                    GetContextAction(),
                    SecureStoreAction(),
                    LegacySecureStoreAction()
                ),
                listOf(
                    EnableTabBarAction(), DisableTabBarAction(), ShowTabBarAction(), HideTabBarAction()
                )
            ).flatten()
            // The list's static element type is Any, so this cast is unchecked: because of type
            // erasure only the List itself is checked at runtime, and the annotation silences the
            // compiler warning.
            @Suppress("UNCHECKED_CAST")
            builder.nativeActions =
                (actions + config.pageConfig.nativeActions) as List<NativeAction<WebKitNativeApi>>
            // Extra actions are always reset to an empty list here, whatever the builder held
            // before.
            builder.extraActions = emptyList()
            // The page log listeners supply the command-execute, result and failed listeners wired
            // into the builder below.
            val logListeners: PageLogListeners = config.logListeners
            val commandExecuteListener: LogCommandExecuteListener = logListeners.commandExecuteListener
            // Handlers are listed with the component action delegate first and the command-execute
            // listener second. listOfNotNull drops either one if null, so the list holds zero, one
            // or two entries.
            builder.nativeActionHandlers =
                listOfNotNull(config.componentActionDelegate, commandExecuteListener)
            // The result and failed lists likewise hold one entry or none, depending on whether
            // the matching log listener is null.
            builder.resultListeners = listOfNotNull(logListeners.resultListener)
            builder.failedListeners = listOfNotNull(logListeners.failedListener)
            // extraListener is wrapped with listOf rather than listOfNotNull, so this list always
            // holds exactly that one element.
            builder.extraListeners = listOf(config.extraListener)
            // The execution context can be forced through a query parameter of the start URL.
            val uri = config.startUrl.uri
            // Stays null unless the start URL carries an internal_context_execution parameter
            // whose number matches an execution context value.
            var context: WebkitExecutionContext? = null
            if (uri != null) {
                // getQueryParameter returns the decoded first value for the key, or null when the
                // key is absent, so a URL without it skips the lookup.
                val queryParameter = uri.getQueryParameter("internal_context_execution")
                if (queryParameter != null) {
                    // The parameter text is read as a decimal integer, for example "2" becomes 2,
                    // before it is compared against the enum.
                    val contextValue = queryParameter.toInt()
                    // The match is on each entry's value field, not its ordinal or name. A number
                    // that some entry carries selects that entry, and a number no entry carries
                    // leaves context null.
                    context = WebkitExecutionContext.values().firstOrNull { it.value == contextValue }
                }
            }
            // With no URI, no parameter or no matching value, the context falls back to Page, so
            // the builder always gets a non-null execution context.
            builder.executionContext = context ?: WebkitExecutionContext.Page
            Unit
        }
        else -> {
            // The argument is the base user agent passed to the provider. It is returned as is
            // unless the page config has a builder that produces a replacement.
            var userAgent: String = arg as String
            val userAgentBuilder = this.configurator.pageConfig.userAgentBuilder
            if (userAgentBuilder != null) {
                // A non-null userAgentBuilder must be a UserAgentValidator, because the cast
                // throws ClassCastException for any other type.
                val customUserAgent = (userAgentBuilder as UserAgentValidator).build(userAgent)
                // A null result from build keeps the original string, so this branch never returns
                // null.
                if (customUserAgent != null) {
                    userAgent = customUserAgent
                }
            }
            // Example: with no userAgentBuilder the input string comes back untouched. With one
            // whose build returns a string, that string replaces the input entirely rather than
            // being appended to it.
            userAgent
        }
    }
}
