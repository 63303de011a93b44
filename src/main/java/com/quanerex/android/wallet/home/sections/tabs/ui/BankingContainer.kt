package com.quanerex.android.wallet.home.sections.tabs.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.home.core.utils.DeepLinkUtils
import com.quanerex.android.multiwidget.core.GsonWidgetParser
import com.quanerex.android.multiwidget.core.WidgetBinder
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

/**
 * Container of a Banking widget inside the tab.
 *
 * @param context Context
 * @param id ID of the Banking tab the container belongs to
 * @param onChangeTabListener Listener to be notified about tab changes
 */
internal class BankingContainer(
    context: Context,
    val parent: View,
    val id: String,
    val onChangeTabListener: OnChangeTabListener? = null
) : RelativeLayout(context), DeepLinkHandler {

    /** Layout that holds the widgets of this container. */
    val container: ViewGroup =
        LinearLayout(context).apply {
            tag = "wallet_home_widget_container_layout"
            // Full width, with the height following the widgets stacked vertically.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }.also {
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().let { gson ->
                GsonWidgetParser(gson).also { parser ->
                    WidgetBinder(parser)
                }
            }
        }

    init {
        // The container spans the parent's width and grows with its content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The widget layout is the only child this view adds.
        addView(container)
    }

    /**
     * Flag that defines if this section is active and visible. When it becomes active the
     * tab change listener is notified.
     */
    var active: Boolean = false
        set(value) {
            // The listener fires only on a false-to-true change. Setting true again does not
            // notify it again, and setting false never notifies it.
            if (field != value) {
                field = value

                if (field) {
                    onChangeTabListener?.onChangeTab()
                }
            }
        }

    override fun handleDeepLink(deepLink: String?, analyticsData: String?) {
        // not used
    }

    override fun handleDeepLink(deepLink: String?, analyticsData: String?, target: Map<String, String>?) {
        // not used
    }

    override fun handleDeepLink(deepLink: String?, analyticsData: String?, flowId: String?, tags: Map<String, String>?) {
        // Only this overload opens links. The other two ignore the deep link.
        DeepLinkUtils.openDeepLink(context, deepLink, analyticsData, flowId, tags, null)
    }
}
