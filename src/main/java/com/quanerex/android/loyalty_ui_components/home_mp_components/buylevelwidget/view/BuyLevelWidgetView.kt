/*
 * A RelativeLayout that hosts the inflated buy-level layout and acts as an ActionableComponent
 * carrying a component id and a section id. Deeplink actions received here are forwarded to the
 * inner flagged buy-level component, whose delegate the presenter sets to its actions object.
 * Event data is neither stored nor exposed.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.BuyLevelWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.buy_level.BuyLevelActionsDelegate
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent

class BuyLevelWidgetView(context: Context) :
    RelativeLayout(context), ActionableComponent, BuyLevelActionsDelegate {

    private var currentComponentId: String? = null
    private var currentSectionId: String? = null

    val binding: BuyLevelWidgetBinding

    init {
        // Inflated without attaching, then added explicitly, so this root is the view's single
        // child and the object the binding wraps.
        val root = LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_home_buy_level_widget, this, false)
        addView(root)

        binding = BuyLevelWidgetBinding.bind(root)
    }

    override fun onDeeplinkAction(deeplink: String?) {
        binding.buyLevelBinding.flagged.onDeeplinkAction(deeplink)
    }

    override fun getEventData(): Map<Any?, Any?>? {
        return null
    }

    // Event data isn't kept by this view
    override fun setEventData(eventData: Map<Any?, Any?>?) {}

    override fun getComponentId(): String? {
        return currentComponentId
    }

    override fun getSectionId(): String? {
        return currentSectionId
    }

    /**
     * Null ids are ignored, so a stored id stays until a non-null one replaces it; the presenter
     * sets both ids to the same section id on each bind.
     */
    override fun setComponentId(id: String?) {
        if (id != null) {
            currentComponentId = id
        }
    }

    override fun setSectionId(id: String?) {
        if (id != null) {
            currentSectionId = id
        }
    }
}
