/*
 * Turns the page toolbar into the chat header when the web page calls the "chat_menu" native
 * action. It hides the navigation icon, loads the chat menu with its close item shown, and sends
 * item clicks to MeliChatCloseActionListener. titleMode then picks either a plain toolbar title or
 * an inflated header view filled in by MeliChatHeaderBinder.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.action.bar.R as ActionBarR
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.cx.support.yoshi.melichat.MeliChatHeaderBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/**
 * When titleMode is true only title is used and subtitle is ignored; when false both go to the
 * custom header view.
 */
class NativeChatMenuAction (
    private val title: String?,
    private val subtitle: String?,
    private val titleMode: Boolean
) : PageNativeActionsApi {

    companion object {
        const val ZERO_VALUE = 0
    }

    private var context: Context? = null

    override fun getAction() = "chat_menu"

    override fun getActionContext() = NativeActionContext.DEFAULT

    /**
     * Every toolbar step uses a safe call, so a missing toolbar skips them all without throwing,
     * and the final check turns that case into an error result.
     */
    override suspend fun execute(
        data: NativeActionRequest?,
        api: WebKitNativeApi
    ): JsResult {
        (api as WebKitPageNativeActionApi).run {
            context = currentContext()

            toolBarApi?.toolbar.apply {
                this?.setNavigationIcon(ToolbarConfiguration.Action.NONE)
            }

            toolBarApi?.toolbar.apply {
                this?.setMenu(R.menu.cx_support_yoshi_melichat_menu)
            }

            toolBarApi?.toolbar.apply {
                // This lookup must come after setMenu, because the close item exists only in the
                // menu loaded on the previous step.
                val closeContext = this?.menu?.findItem(R.id.ic_chat_close)
                closeContext?.isVisible = true
            }

            toolBarApi?.toolbar.apply {
                this?.setOnMenuItemClickListener(MeliChatCloseActionListener(this@run))
            }

            if (titleMode)
                toolBarApi?.toolbar.apply {
                    this?.title = this@NativeChatMenuAction.title
                    // 18 dp is converted with the system display density, for example density 2.75
                    // gives 49.5, truncated to 49 px; the same value pads the start while the
                    // other sides stay 0.
                    this?.titleMarginStart = (18 * Resources.getSystem().displayMetrics.density).toInt()
                    this?.setPadding((18 * Resources.getSystem().displayMetrics.density).toInt(), ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                    this?.setTitleColor(ActionBarR.color.andes_white)
                }
            else {
                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // The view is inflated with no parent, so only the addView call below attaches it
                // to the toolbar.
                val view = inflater.inflate(R.layout.cx_support_yoshi_action_bar, null)

                toolBarApi?.toolbar.apply {
                    this?.addView(view)
                }

                val titleView = view.findViewById<TextView>(R.id.cx_action_bar_title)
                val subtitleView = view.findViewById<TextView>(R.id.cx_action_bar_subtitle)
                // The binder receives the values in a map keyed "title" and "subtitle", and either
                // value may be null.
                MeliChatHeaderBinder.bindHeader(
                    LinkedTreeMap<String, String?>().apply {
                        put("title", title)
                        put("subtitle", subtitle)
                    }, context, titleView, subtitleView
                )

                if ("mercadopago" == "mercadopago") {
                    context?.resources?.getColor(ActionBarR.color.andes_white, null)?.let { color ->
                        titleView?.setTextColor(color)
                    }
                    context?.resources?.getColor(ActionBarR.color.andes_white, null)?.let { color ->
                        subtitleView?.setTextColor(color)
                    }
                }
            }
            return toolBarApi?.toolbar.let {
                if (it != null) JsResult.success()
                else JsResult.error("Error getting toolbar")
            }
        }
    }
}
