/*
 * Forwards a click to the widget root view's deeplink handler. The type is kept, but both branches
 * make the same call, so footer and general buttons behave alike.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.view.View
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding

internal class CrossSellClickListener(
    private val binding: LoyaltyStepsCardBinding,
    private val deeplink: String,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // binding.root must be a LoyaltyCrossSellWidgetView or the cast throws.
            CrossSellButtonFactory.TYPE_BUTTON_FOOTER -> {
                (binding.root as LoyaltyCrossSellWidgetView).onDeeplinkClick(deeplink)
            }

            else -> {
                (binding.root as LoyaltyCrossSellWidgetView).onDeeplinkClick(deeplink)
            }
        }
    }
}
