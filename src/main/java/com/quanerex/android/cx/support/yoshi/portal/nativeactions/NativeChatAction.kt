/*
 * Handles the page action "native_chat", which updates the chat and search items of the page
 * toolbar's menu. Each call looks both items up again and stores them in fields. It also installs
 * a menu click listener that reads the chat field when a tap happens, so a later call changes
 * which item that listener matches. The request arguments then set the chat item's visibility and
 * icon and the search item's visibility.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions

import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.quanerex.android.cx.support.yoshi.YoshiDrawables
import com.quanerex.android.cx.support.yoshi.YoshiIds
import com.quanerex.android.cx.support.yoshi.util.DeepLinkConfig
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus

class NativeChatAction : PageNativeActionsApi {
    /**
     * Shared between execute and the click listener; null when the toolbar or its menu has no chat
     * item.
     */
    private var chatMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override fun getAction(): String {
        return "native_chat"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        val pageApi = api as WebKitPageNativeActionApi

        val toolbar = pageApi.toolBarApi?.toolbar
        chatMenuItem = toolbar?.menu?.findItem(YoshiIds.ic_chat)
        searchMenuItem = toolbar?.menu?.findItem(YoshiIds.action_search)
        // Replaces any earlier listener on this toolbar. A tap on any other item returns false, so
        // it is reported as not handled here.
        toolbar?.setOnMenuItemClickListener { item ->
            // Lets the page handle taps on the chat icon
            if (item == chatMenuItem) {
                // Publishes only when the page API has an event bus, and then through the static
                // WebKitEventBus with this action's name and no payload.
                pageApi.eventBus?.let { WebKitEventBus.publish(getAction(), null) }
                true
            } else {
                false
            }
        }
        val actionData = request.args
        val context = pageApi.getRequiredContext()
        // An argument that is missing or of another type becomes null. The unread flag then falls
        // back to false.
        val dataToolBar = actionData["data"] as? String
        val isOpeningChat = actionData["isOpeningChat"] as? Boolean
        val hasUnReadMsg = (actionData["hasUnReadMsg"] as? Boolean) ?: false

        // Only the exact string "show" makes the chat item visible; a missing value hides it.
        val showChat = dataToolBar == "show"
        chatMenuItem?.isVisible = showChat
        // For example, isOpeningChat true hides search, while false or missing shows it only when
        // DeepLinkConfig.enabled is true.
        if (isOpeningChat == true) {
            searchMenuItem?.isVisible = false
        } else {
            searchMenuItem?.isVisible = DeepLinkConfig.enabled
        }
        // With hasUnReadMsg true the chat item gets the pending-message icon, and otherwise the
        // empty-message icon.
        if (hasUnReadMsg) {
            chatMenuItem?.icon =
                ContextCompat.getDrawable(context, YoshiDrawables.cx_support_yoshi_ic_chat_pending_msg)
        } else {
            chatMenuItem?.icon =
                ContextCompat.getDrawable(context, YoshiDrawables.cx_support_yoshi_ic_chat_empty_msg)
        }

        // A null toolbar makes every menu update above a no-op, and only this result reports the
        // failure.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
