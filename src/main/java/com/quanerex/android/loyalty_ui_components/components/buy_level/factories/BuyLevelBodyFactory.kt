/*
 * Decides whether a buy-level model has a body it can show, and binds that body into the widget.
 * supports needs a title with non-empty plainText and textColor and at least one benefit. bindView
 * does not repeat those checks: it returns silently for another model type, another binding type
 * or a null body. Otherwise it connects a vertical list to a BuyLevelBenefitAdapter, with the
 * widget view as the actions delegate, and fills the title.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.factories

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.buy_level.BuyLevelBenefitAdapter
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetModel
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyBuyLevelWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class BuyLevelBodyFactory : ComponentFactory {

    /**
     * A body titled "Gold" with an empty textColor gives false, and so does one with no benefits.
     * A null body gives false through the elvis.
     */
    override fun supports(model: ComponentModelMarker): Boolean {
        if (model !is LoyaltyBuyLevelWidgetModel) return false
        return model.body?.let {
            !it.title?.plainText.isNullOrEmpty()
                && !it.title?.textColor.isNullOrEmpty()
                && it.benefits.isNotEmpty()
        } ?: false

    }

    override fun bindView(model: ComponentModelMarker, viewBinding: ViewBinding) {
        if (model !is LoyaltyBuyLevelWidgetModel) return
        if (viewBinding !is LoyaltyBuyLevelWidgetBinding) return

        val body = model.body ?: return

        with(viewBinding) {

            val context = this.root.context
            // Works only when the root is a LoyaltyBuyLevelWidgetView, as its init makes it; any
            // other root throws ClassCastException.
            val frameLayout = this.root as LoyaltyBuyLevelWidgetView
            val adapter = BuyLevelBenefitAdapter(context, frameLayout, model)

            with(this.bodyBinding) {
                benefitsList.apply {
                    layoutManager = LinearLayoutManager(
                        frameLayout.context, LinearLayoutManager.VERTICAL, false
                    )
                    // With nested scrolling off, the list does not scroll on its own inside a
                    // scrolling parent.
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
                title.apply {
                    // A null title leaves the title view as it is. Color.parseColor throws on an
                    // unparsable colour.
                    body.title?.let { label ->
                        visibility = View.VISIBLE
                        text = label.text
                        if (!label.textColor.isNullOrEmpty()) {
                            setTextColor(Color.parseColor(label.textColor))
                        }
                        // The description is cleared to null when empty, so a rebind does not keep
                        // the previous body's description.
                        body.contentDescription.takeIf { !it.isNullOrEmpty() }?.let {
                            contentDescription = it
                        } ?: kotlin.run {
                            contentDescription = null
                        }
                    }
                }
            }
        }
    }
}
