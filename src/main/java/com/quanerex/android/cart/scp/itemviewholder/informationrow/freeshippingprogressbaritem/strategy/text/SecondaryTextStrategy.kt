/*
 * Handles the case DefaultTextStrategy skips. When the first image is visible, the text goes into
 * the view placed after that image, again written through the presenter's setTextOrHide.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text

import android.view.View
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarPresenter
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder

/**
 * Applies the free shipping progress bar text to the
 * free shipping progress bar item.
 */
class SecondaryTextStrategy : ProgressBarTextStrategy {
    override fun apply(view: FreeShippingProgressBarItemView, text: String) {
        if (view is FreeShippingProgressBarViewHolder) {
            val firstImageView = view.firstImage
            if (firstImageView != null &&
                firstImageView.visibility == View.VISIBLE) {
                // If that view is already visible, the method returns without writing, so the
                // existing text is kept. If the view is null, the safe call yields null, which is
                // not VISIBLE, so textView becomes null and the check below skips it.
                val textView = if (view.textAfterFirstImage?.visibility != View.VISIBLE) {
                    view.textAfterFirstImage
                } else {
                    return
                }
                if (textView != null) {
                    val progressBarPresenter =
                        (view.presenterHolder.presenter as FreeShippingProgressBarPresenter)
                    progressBarPresenter.setTextOrHide(textView, text)
                }
            }
        }
    }

}
