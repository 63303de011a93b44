/*
 * Handles the "push" page action, which reads the deeplink, replace, screens group and transition
 * arguments and asks the page's navigation actions to open the deeplink as a Uri. A null or empty
 * deeplink returns an error without navigating. UnsafeNavigationException and
 * InvalidNavigationException from navigate become error results that carry their messages. Every
 * other outcome reports success, including the case where navigationActions is null and nothing is
 * navigated.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import android.net.Uri
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.core.navigation.InvalidNavigationException
import com.quanerex.android.mlwebkit.core.navigation.UnsafeNavigationException
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationTransition

internal open class PushAction : PageNativeActionsApi {
    final override fun getActionContext(): NativeActionContext = NativeActionContext.ALL

    override fun getAction() = "push"

    final override suspend fun execute(request: NativeActionRequest, webKitApi: WebKitNativeApi): JsResult {
        // This cast throws ClassCastException for any other WebKitNativeApi implementation, and
        // nothing in execute catches it.
        val webKitPageApi = webKitApi as WebKitPageNativeActionApi

        val pushArgs = PushArgs(request.args)

        return if (pushArgs.deeplink.isNullOrEmpty()) {
            JsResult.error("The 'deeplink' cannot be empty or null and should be a string type.")
        } else {
            // Unknown transition values fall back to Push.
            val transition = NavigationTransition.values().find { it.value == pushArgs.transition } ?: NavigationTransition.Push
            val uri = Uri.parse(pushArgs.deeplink)
            try {
                // The replace flag goes to the backStack parameter. Exceptions other than the two
                // caught below propagate out of execute.
                webKitPageApi.navigationActions?.navigate(uri = uri, backStack = pushArgs.replace, screensGroup = pushArgs.screensGroup, transition = transition)
                JsResult.success()
            } catch (unsafeDeepLinkException: UnsafeNavigationException) {
                JsResult.error(unsafeDeepLinkException.message)
            } catch (invalidDeepLinkException: InvalidNavigationException) {
                JsResult.error(invalidDeepLinkException.message)
            }
        }
    }

    private class PushArgs(args: ActionArgs) {
        val deeplink: String? by args
        val replace: Boolean by args.default(false)
        val screensGroup: String by args[SCREENS_GROUP_PARAM]
        /**
         * The default is Push's own value, so a missing transition and an unrecognised one both
         * resolve to NavigationTransition.Push in the lookup above.
         */
        val transition: String by args.default(NavigationTransition.Push.value)
    }

    companion object {
        private const val SCREENS_GROUP_PARAM = "screens_group"
    }
}
