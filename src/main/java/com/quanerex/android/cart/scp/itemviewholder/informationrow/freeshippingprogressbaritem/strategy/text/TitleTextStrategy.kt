/*
 * Puts the text into the view after the second image whenever the second image is present and
 * visible. Other view types, and a hidden or absent second image, leave everything untouched.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text

import android.view.View
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder

/**
 * Applies the text after the second image
 * of the free shipping progress bar item.
 */
class TitleTextStrategy : ProgressBarTextStrategy {
    override fun apply(view: FreeShippingProgressBarItemView, text: String) {
        if (view is FreeShippingProgressBarViewHolder) {
            val secondImageView = view.secondImage
            if (secondImageView != null &&
                secondImageView.visibility == View.VISIBLE) {
                if (text?.isNotEmpty() != null) {
                    // Sets the text and forces the view visible in one step; nothing happens if
                    // the holder has no such view.
                    view.textAfterSecondImage?.apply {
                        this.text = text
                        visibility = View.VISIBLE
                    }
                } else {
                    view.clearTextView()
                }
            }
        }
    }
}
