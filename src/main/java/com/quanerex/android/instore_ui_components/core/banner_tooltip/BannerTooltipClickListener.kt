/*
 * Handles a tap on a banner tooltip according to the action code given at construction. Code 0
 * hands the tap to the tooltip's close button. Any other code treats the tooltip's presenter as a
 * BannerViewHolder: it marks the model closed, hides the banner, closes the home screen's sticky
 * header, records a tap, and then dismisses the popup.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip

import android.view.View
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.view.items.banner.BannerViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel

class BannerTooltipClickListener(
    private val tooltipView: BannerTooltipView,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // performClick runs whatever listener the close button has, so this branch does not
            // dismiss the popup itself.
            0 -> tooltipView.binding.closeButton.performClick()
            else -> {
                val priceVariationPresenter = tooltipView.presenter
                priceVariationPresenter?.let {
                    (it as BannerViewHolder).apply {
                        // The cast above throws ClassCastException when the presenter is not a
                        // BannerViewHolder; a null model just skips the flag update.
                        tooltipModel?.closeBanner()
                        container.visibility = View.GONE
                        this.tooltipView.visibility = View.GONE
                        homeEventsMarker?.let { marker ->
                            val activity = marker as HomeActivity
                            val currentList = activity.homeAdapter.currentList
                            // Index of the first sticky section, or 0 when there is none
                            val stickyIndex = currentList.indexOfFirst { item ->
                                (item as ItemModel).format?.sticky == true
                            }
                            (activity.viewModel as HomeViewModel).closeFixedStickyHeader(
                                stickyIndex.takeIf { index -> index >= 0 } ?: 0
                            )
                        }
                        tapListener?.trackTapEvent(tracking)
                    }
                }
                // This runs even when presenter is null, so the popup always closes on this path.
                tooltipView.popupWindow.dismiss()
            }
        }
    }
}
