/*
 * Hosts a buy-level home widget by inflating its layout into this RelativeLayout, binding it, and
 * passing text on to the nested buy-level widget. Null writes to componentId and sectionId are
 * ignored, so each keeps its last non-null value. Event data is never stored, and reads of it
 * always return null.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.BuyLevelHomeWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelComponent
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent

class LoyaltyBuyLevelHomeWidgetView : RelativeLayout, ActionableComponent, LoyaltyBuyLevelComponent {
    override var componentId: String? = null
        set(v) {
            if (v != null) field = v
        }

    override var sectionId: String? = null
        set(v) {
            if (v != null) field = v
        }

    override var eventData: Map<*, *>?
        get() = null
        set(value) {
            // Event data is not kept by this view
        }

    private val binding: BuyLevelHomeWidgetBinding

    constructor(
        context: Context
    ) : super(context) {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.loyalty_ui_components_home_buy_level_widget,
            this,
            false
        )

        // Inflating with attachToRoot set to false returns the layout's own root, so it has to be
        // added here before it is bound.
        addView(view)
        binding = BuyLevelHomeWidgetBinding.bind(view)
    }

    override fun setText(text: String) {
        // The text goes to the inner widget inside the container, not to this view.
        binding.buyLevelContainer.buyLevelWidget.setText(text)
    }
}
