/*
 * Answers the page's "chat_menu" native action in the menu context by rebuilding the web toolbar
 * as a chat header. It clears the navigation icon and adds a custom title layout. It fills that
 * layout's title and subtitle from the constructor values and paints them white. It then shows the
 * menu's close item and sets a click listener built from the same api. The Context taken from the
 * api is kept in a public field that each execute call overwrites.
 */
package com.quanerex.android.melichat.melichat_android.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.action.bar.ColorRes
import com.quanerex.android.cx.support.yoshi.melichat.nativeactions.MeliChatCloseActionListener
import com.quanerex.android.melichat.melichat_android.ActionBarResourceIds
import com.quanerex.android.melichat.melichat_android.ChatResourceIds
import com.quanerex.android.melichat.melichat_android.MenuResourceIds
import com.quanerex.android.melichat.melichat_android.webkit.WebToolbarBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ChatMenuAction(val title: String?, val subtitle: String?): PageNativeActionsApi {
    override fun getActionContext() = NativeActionContext.MENU

    override fun getAction(): String = "chat_menu"

    /**
     * Set only inside execute, so it stays null until the action has run at least once.
     */
    var context: Context? = null

    @Suppress("LoggingObfuscateMethodInvocationRule")
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val actionApi = api as WebKitPageNativeActionApi
        context = actionApi.getContext()

        val toolbar = actionApi.toolBarApi?.toolbar
        toolbar?.setNavigationIcon(ToolbarConfiguration.Action.NONE)

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and attached by hand below; when no toolbar is found it is still
        // inflated but never shown.
        val customTitleView = inflater.inflate(ActionBarResourceIds.melichat_android_action_bar, null)
        toolbar?.addView(customTitleView)

        val toolbarTitle = customTitleView.findViewById<TextView>(ChatResourceIds.melichat_action_bar_title)
        val toolbarSubtitle = customTitleView.findViewById<TextView>(ChatResourceIds.melichat_action_bar_subtitle)

        // WebToolbarBinder takes a map of named arguments, so the constructor values are packed
        // under the "title" and "subtitle" keys; either may be null.
        val args = LinkedTreeMap<String, String?>()
        args["title"] = title
        args["subtitle"] = subtitle

        WebToolbarBinder.bindToolbar(args, context, toolbarTitle, toolbarSubtitle)

        // Site-specific white header text
        if ("mercadopago" == "mercadopago") {
            // getColor resolves the resource to a color value, so the lambda receives a color, not
            // a resource id; the same white is applied to the subtitle below.
            context?.resources?.getColor(ColorRes.andes_white, null)?.let { colorResId ->
                toolbarTitle?.setTextColor(colorResId)
            }

            context?.resources?.getColor(ColorRes.andes_white, null)?.let { colorResId ->
                toolbarSubtitle?.setTextColor(colorResId)
            }
        }

        toolbar?.inflateMenu(MenuResourceIds.melichat_android_menu)
        toolbar?.menu?.findItem(ChatResourceIds.ic_chat_close)?.isVisible = true
        toolbar?.setOnMenuItemClickListener(MeliChatCloseActionListener(actionApi, 1))

        // The result depends only on whether a toolbar was found; when it is missing, the safe
        // calls skip every toolbar step above.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
