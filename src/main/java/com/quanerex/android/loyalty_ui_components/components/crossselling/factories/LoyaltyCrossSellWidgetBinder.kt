/*
 * Copies tracking data from a cross-sell widget model onto the tracker of the steps-card view's
 * root. bindView safe-casts the model and the binding and does nothing unless both have the
 * expected types; supports accepts every model, so that type check is the only filter. A non-empty
 * origin becomes the tracking name, the partner name becomes the cross-selling title with
 * "no-title" as the fallback, and the model's level is copied in either case.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.TrackingInfo

class LoyaltyCrossSellWidgetBinder() : ComponentFactory {

    override fun supports(model: ComponentModelMarker) = true

    override fun bindView(model: ComponentModelMarker, binding: ViewBinding) {
        val castModel = model as? LoyaltyCrossSellWidgetModel
        val viewBinding = binding as? LoyaltyStepsCardBinding
        val trackerInfo: TrackingInfo? = castModel?.trackingInfo

        viewBinding?.run {
            if (castModel != null) {
                with(root) {
                    // TextUtils.isEmpty is true for both null and zero-length text, so an empty
                    // origin leaves the tracker's existing name in place.
                    if (trackerInfo != null && !TextUtils.isEmpty(trackerInfo.origin)) {
                        (root as LoyaltyCrossSellWidgetView).tracker.trackingName = trackerInfo.origin
                    }
                    // The elvis branch runs when trackerInfo or its partnerName is null; the let
                    // block ends in an assignment, so it yields Unit and never falls through.
                    trackerInfo?.partnerName?.let {
                        (root as LoyaltyCrossSellWidgetView).tracker.crossSellingTitle = trackerInfo.partnerName
                        (root as LoyaltyCrossSellWidgetView).tracker.level = castModel.level
                    }
                        ?: run {
                            (root as LoyaltyCrossSellWidgetView).tracker.crossSellingTitle = "no-title"
                            (root as LoyaltyCrossSellWidgetView).tracker.level = castModel.level
                        }
                }
            }
        }
    }
}
