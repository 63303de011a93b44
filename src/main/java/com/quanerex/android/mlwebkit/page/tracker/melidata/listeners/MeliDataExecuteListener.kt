/*
 * Reports executed native actions to MeliData. Each handled request is checked against the actions
 * registered in PageNativeActionsContext and against a fixed exclusion set. Only an action that is
 * registered and not excluded becomes a NativeActionPath, which is handed to PageMeliDataTracker.
 * The tracked URL comes from the page's query parameters, not from the request.
 */
package com.quanerex.android.mlwebkit.page.tracker.melidata.listeners

import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.NativeActionPath
import com.quanerex.android.mlwebkit.pagenativeactions.context.page.PageNativeActionsContext

/**
 * Tracks native actions executed by the mini app.
 *
 * Sends metrics for page native actions while ignoring
 * core WebKit actions (close, resize, navigate, etc.).
 */
internal class MeliDataExecuteListener(
    private val queryParamsProvider: QueryParamsProvider,
    private val tracker: PageMeliDataTracker
) : NativeActionHandler {

    override fun handle(request: NativeActionRequest) {
        // True only when some registered page native action has exactly the same name. This scan
        // runs for every request, even ones the exclusion set will reject.
        val hasDapiNativeActions = PageNativeActionsContext.nativeActions().any { request.action == it.action }

        // Both conditions must hold: an excluded name such as "wkb_close" is skipped even if it is
        // registered, and an unregistered custom name is skipped too.
        if (request.action !in nativeActionsToExclude && hasDapiNativeActions) {
            // Falls back to an empty string when there is no URI or the URI has no "url"
            // parameter, so the action is still tracked.
            val url = queryParamsProvider.uri?.getQueryParameter("url").orEmpty()
            tracker.track(NativeActionPath(url, request.action, request.args.toMap()))
        }
    }

    companion object {

        /**
         * Core WebKit actions that are excluded from tracking.
         * All other actions are considered custom mini-app actions.
         */
        private val nativeActionsToExclude = setOf(
            "track_firebase",
            "track",
            "track_melidata",
            "track_analytics",
            "track_bug",
            "wkb_close",
            "wkb_dismiss_drag",
            "wkb_navigate",
            "wkb_navigate_inside",
            "wkb_resize",
            "can_open_deeplink",
            "get_group_store",
            "set_group_store",
            "disable_back_event_delegate",
            "enable_back_event_delegate",
            "topbar_disable",
            "topbar_enable",
            "bar_visibility",
            "setup_bar",
            "full_screen_mode",
            "subscribe_event",
            "unsubscribe_event",
            "refresh_mode",
            "show_error_screen",
            "show_error_snackbar",
            "attest_device",
            "context_info",
            "keyboard_open_at_start"
        )
    }
}
