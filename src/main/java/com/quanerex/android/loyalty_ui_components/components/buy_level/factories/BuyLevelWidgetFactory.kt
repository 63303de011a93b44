/*
 * Links buy-level widget models to their view binding for tracking: supports accepts only a
 * LoyaltyBuyLevelWidgetModel that carries trackingInfo, and bindView then passes that info's
 * origin to the widget's tracker.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.factories

import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetModel
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyBuyLevelWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class BuyLevelWidgetFactory : ComponentFactory {

    /**
     * Returns false for null, for any other model type, and for a buy-level model whose
     * trackingInfo is null.
     */
    override fun supports(componentModel: ComponentModelMarker?): Boolean {
        return (componentModel as? LoyaltyBuyLevelWidgetModel)?.trackingInfo != null
    }

    override fun bindView(componentModel: ComponentModelMarker?, view: ViewBinding?) {
        // Does nothing unless both the model and the binding have the buy-level types, and the
        // binding's root must then be a LoyaltyBuyLevelWidgetView for the cast below.
        if (componentModel is LoyaltyBuyLevelWidgetModel && view is LoyaltyBuyLevelWidgetBinding) {
            // Hands a non-empty tracking origin to the widget's tracker
            componentModel.trackingInfo?.origin?.takeUnless { it.isEmpty() }?.let {
                (view.root as LoyaltyBuyLevelWidgetView)
                    .widgetTracker
                    .setTrackingName(it)
            }
        }
    }
}
