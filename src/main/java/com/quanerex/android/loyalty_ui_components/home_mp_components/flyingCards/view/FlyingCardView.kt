/*
 * Hosts a flying-card home widget by inflating its layout into this RelativeLayout and exposing
 * the generated binding publicly, so callers reach its child views through that binding. Null
 * writes to componentId and sectionId are ignored, and event data is never kept.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.flyingCards.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.FlyingCardHomeBinding
import com.quanerex.android.loyalty_ui_components.components.flyingCards.FlyingCardComponent
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent

class FlyingCardView : RelativeLayout, ActionableComponent, FlyingCardComponent {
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

    var binding: FlyingCardHomeBinding

    constructor(context: Context) : super(context) {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.loyalty_ui_components_home_flying_card_widget,
            this,
            false
        )

        // The inflated root is added before binding, and the binding is assigned here because the
        // property has no initializer.
        addView(view)
        binding = FlyingCardHomeBinding.bind(view)
    }
}
