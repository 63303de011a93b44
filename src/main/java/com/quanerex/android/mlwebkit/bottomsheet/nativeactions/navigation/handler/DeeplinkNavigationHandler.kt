/*
 * Validates a deeplink request from web content and, when it passes, hands it to the bottom sheet
 * navigator. The handler reads the 'close' and 'deeplink' arguments and needs a context from the
 * component API. It checks the arguments in a fixed order, so only the first failing rule is
 * reported. Every outcome except a missing context is tracked through the optional tracker and
 * returned as a JsResult.
 */
package com.quanerex.android.mlwebkit.bottomsheet.nativeactions.navigation.handler

import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionApi
import com.quanerex.android.mlwebkit.bottomsheet.tracker.MelidataTracker2
import com.quanerex.android.mlwebkit.bottomsheet.tracker.paths.ResultTrackEvent
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.ResultTrackType
import com.quanerex.android.mlwebkit.bottomsheet.utils.BottomSheetUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

internal object DeeplinkNavigationHandler {

    fun handleDeeplinkAction(
        action: NativeActionRequest,
        nativeApi: WebKitComponentNativeActionApi,
        bottomSheetNavigator: BottomSheetNativeActionApi,
        tracker: MelidataTracker2?
    ): JsResult {
        val close = action.args["close"] as? Boolean
        val deeplink = action.args["deeplink"] as? String

        // A missing context fails before any argument check and is not tracked.
        val context = nativeApi.getContextOrNull()
            ?: return JsResult.error(NativeApiTags.bottomSheetContextTag)

        // With both arguments missing, only the 'close' error is reported; canResolveUri runs only
        // on a non-empty deeplink.
        val error = when {
            close == null -> ARG_CLOSE_ERROR_MESSAGE
            deeplink.isNullOrEmpty() -> ARG_DEEPLINK_ERROR_MESSAGE
            !BottomSheetUtils.canResolveUri(context, deeplink) -> DEEPLINK_ARG_ERROR_MESSAGE
            else -> null
        }

        return if (error != null) {
            // A missing close is tracked as true, since close != false holds for null.
            tracker?.track(
                ResultTrackEvent(
                    close != false,
                    error,
                    ResultTrackType.ERROR,
                    deeplink.orEmpty(),
                    tracker.trackingId
                )
            )
            JsResult.error(error)
        } else {
            // Both non-null assertions rely on the when above having rejected a null close and a
            // null or empty deeplink.
            val closeValue = close!!
            val navigator = bottomSheetNavigator.navigator
            // The close state reaches the container before the deeplink opens.
            navigator.bottomSheetUI.configure { navigator.dismissed = closeValue }
            navigator.openDeeplink(deeplink!!)
            tracker?.track(
                ResultTrackEvent(
                    closeValue,
                    deeplink,
                    ResultTrackType.SUCCESS,
                    null,
                    tracker.trackingId
                )
            )
            JsResult.success()
        }
    }

    private const val ARG_DEEPLINK_ERROR_MESSAGE = "The 'deeplink' argument cannot be null or empty"
    private const val ARG_CLOSE_ERROR_MESSAGE = "The 'close' argument cannot be empty and must be a boolean type"
    private const val DEEPLINK_ARG_ERROR_MESSAGE = "The 'deeplink' argument must be a valid deeplink"
}
