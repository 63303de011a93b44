/*
 * Holds the views of one discounts-and-benefits row and stops the icon's placeholder shimmer when
 * icon loading ends. The views are looked up once, at construction, and the adapter binds data
 * into them. Fetch failure, render success and render failure each stop the shimmer on the item
 * view. Fetch success defers to the interface default, so the shimmer keeps running until a render
 * callback arrives.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.sections.ViewIds

internal class DiscountBenefitsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OdrViewCallback {

    private val helper: DiscountsBenefitsItem = DiscountsBenefitsItem()

    /**
     * The row's root view must be an ActionableConstraintLayout, otherwise this cast throws
     * ClassCastException during construction.
     */
    val actionableLayout: ActionableConstraintLayout = itemView as ActionableConstraintLayout
    val iconView: ImageView = itemView.findViewById(ViewIds.item_image_icon)
    val titleView: TextView = itemView.findViewById(ViewIds.item_title)
    val separatorView: View = itemView.findViewById(ViewIds.item_separator)
    val arrowView: ImageView = itemView.findViewById(ViewIds.item_arrow)

    // Hides the icon placeholder shimmer and keeps it from restarting.
    fun stopShimmer(view: View) {
        val layout = view.findViewById<ShimmerFrameLayout>(ViewIds.item_icon_layout)
        // The shimmer is hidden only if it was started, but auto-start is switched off in either
        // case.
        if (layout.isShimmerStarted()) {
            layout.hideShimmer()
        }
        layout.setAutoStart(false)
    }

    /**
     * The callbacks ignore the view passed in and always act on this holder's itemView.
     */
    override fun onFetchFailure(view: View) {
        stopShimmer(itemView)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderSuccess(view: View) {
        stopShimmer(itemView)
    }

    override fun onRenderFailure(view: View) {
        stopShimmer(itemView)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
