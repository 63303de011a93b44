/*
 * Provides a full-width RelativeLayout that hosts one vertical LinearLayout, which callers can
 * find by its tag. setActive replays the tab animations through the item holder, but only when the
 * widget turns active. Of the three deep-link overloads, only the one taking an origin does
 * anything, passing the link on to DeepLinkNavigator.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.home.core.utils.DeepLinkNavigator
import com.quanerex.android.multiwidget.core.WidgetFactory
import com.quanerex.android.multiwidget.core.WidgetFactoryProvider
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

private const val WIDGET_CONTAINER_TAG = "wallet_home_widget_container_layout"

@SuppressLint("ViewConstructor")
class WalletTabsWidget(
    context: Context,
    val parent: View,
    val id: String,
    val onChangeTabListener: TabItemContract? = null
) : RelativeLayout(context), DeepLinkHandler {

    /**
     * The container takes the full width, wraps its content's height and stacks its children
     * vertically.
     */
    val container: ViewGroup = LinearLayout(context).apply {
        tag = WIDGET_CONTAINER_TAG
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    init {
        // This Gson maps lower_case_with_underscores JSON keys onto the field names.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        WidgetFactory(WidgetFactoryProvider(gson))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        addView(container)
    }

    private var active = false

    /**
     * Acts only when the value changes, and animations play only on the change from inactive to
     * active, so repeated setActive(true) calls do not replay them. The listener must be a
     * TabItemHolder, because any other TabItemContract makes the cast throw.
     */
    fun setActive(value: Boolean) {
        if (active != value) {
            active = value
            if (active) {
                onChangeTabListener?.let {
                    val holder = it as TabItemHolder
                    TabPagerAdapter.playTabAnimations(20, 0, holder.container, holder.tab, holder.renderer)
                }
            }
        }
    }

    /**
     * Deep links given without an origin are ignored.
     */
    override fun handleDeepLink(trackId: String?, deeplink: String?) {
    }

    override fun handleDeepLink(trackId: String?, deeplink: String?, extraData: Map<*, *>?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleDeepLink(trackId: String?, deeplink: String?, origin: String?, extraData: Map<*, *>?) {
        // The as? cast only checks that extraData is a Map, so its key and value types are not
        // verified, and a null map is passed on as null.
        DeepLinkNavigator.openDeepLink(
            context,
            trackId,
            deeplink,
            origin,
            extraData as? Map<String, Any>,
            null
        )
    }
}
