/*
 * Binds a footer response to one of two footer views inside `LevelBoosterFooterView`, chosen by
 * the model's type string. The chosen view is shown and the other hidden. The chosen view is
 * stored as the view's `trackingLayout` and then receives the model through `setFooterData`. A
 * wrong model or root type hides the whole footer, while a binding of another type leaves it
 * untouched.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.factories

import android.view.View
import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterFooterBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.LevelBoosterFooterView
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

class LevelBoosterFooterFactory : ComponentFactory {

    override fun supports(model: ComponentModelMarker): Boolean {
        return model is LoyaltyLevelBoosterFooterResponse
    }

    override fun bindView(
        model: ComponentModelMarker,
        binding: ViewBinding
    ) {
        val footerBinding = (binding as? LevelBoosterFooterBinding) ?: return
        val footerModel = model as? LoyaltyLevelBoosterFooterResponse

        val footerView = footerBinding.root as? LevelBoosterFooterView

        if (footerModel != null && footerView != null) {
            // The match is case-sensitive: only "DISCOUNT" or "DISCOUNT_DONE" select the discount
            // footer. Any other value, including null or "discount", falls to the legacy footer.
            val footerTracking = if (footerModel.type?.equals("DISCOUNT") == true || footerModel.type?.equals("DISCOUNT_DONE") == true) {
                footerView.binding.legacyFooterView.visibility = View.GONE
                footerView.binding.discountFooterView.visibility = View.VISIBLE

                footerView.binding.discountFooterView
            } else {
                footerView.binding.discountFooterView.visibility = View.GONE
                footerView.binding.legacyFooterView.visibility = View.VISIBLE

                footerView.binding.legacyFooterView
            }

            // `trackingLayout` is assigned on every bind before `setFooterData`, so it refers to
            // whichever footer is currently showing.
            footerView.trackingLayout = footerTracking
            footerTracking.setFooterData(footerModel)

            footerView.visibility = View.VISIBLE
        } else {
            footerBinding.root.visibility = View.GONE
        }
    }
}
