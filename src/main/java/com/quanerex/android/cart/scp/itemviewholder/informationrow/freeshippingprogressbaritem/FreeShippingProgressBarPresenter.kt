/*
 * Binds the free-shipping progress row: the epigraph line, the title texts around the first icon,
 * and the progress bar with its color, all taken from the cart item model. Each method reaches the
 * widgets through the shared view, cast to FreeShippingProgressBarViewHolder, and does nothing
 * when that view is null. Text slots go through setTextOrHide, which hides a slot instead of
 * showing an empty value.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.base.ItemsBasePresenter
import com.quanerex.android.cart.manager.model.item.InformationTexts
import com.quanerex.android.cart.manager.model.item.Progressbar
import com.quanerex.android.cart.manager.networking.CartNetworkTag
import kotlin.math.roundToInt

class FreeShippingProgressBarPresenter(networkTag: CartNetworkTag?) : ItemsBasePresenter(networkTag) {

    /**
     * Clears the epigraph text and hides it before binding, so a reused row never keeps text from
     * an earlier item. A null info hides the whole epigraph include, while a null firstText leaves
     * the epigraph text cleared and gone.
     */
    fun bindFirstText(info: InformationTexts?) {
        (view as FreeShippingProgressBarViewHolder?)?.apply {
            epigraphText?.apply {
                text = null
                visibility = View.GONE
            }
        }
        if (info == null) {
            (view as FreeShippingProgressBarViewHolder?)?.apply {
                epigraphInclude?.visibility = View.GONE
            }
        } else {
            // The text goes through the presenter held by the view holder, so an empty firstText
            // keeps the epigraph hidden rather than showing a blank line.
            info.firstText?.let { firstText ->
                (view as FreeShippingProgressBarViewHolder?)?.also { viewHolder ->
                    viewHolder.epigraphText?.also { textView ->
                        (viewHolder.presenterHolder.presenter as FreeShippingProgressBarPresenter)
                                .setTextOrHide(textView, firstText)
                    }
                }
            }
        }
    }

    /**
     * Sets the fill level and the color drawable. A null model hides the bar, and the non-null
     * path does not change its visibility.
     */
    fun bindProgressBar(progressBar: Progressbar?) {
        if (progressBar != null) {
            // roundToInt rounds ties upward, so 62.5 becomes 63. A NaN percent makes it throw
            // IllegalArgumentException.
            val progress = progressBar.percent.roundToInt()
            (view as FreeShippingProgressBarViewHolder?)?.apply {
                this.progressBar?.progress = progress
            }
            // A null color keeps the drawable the bar already has. Any value outside the four
            // known names, such as "info", gets the neutral drawable, the same as "neutral".
            progressBar.color?.also { color ->
                (view as FreeShippingProgressBarViewHolder?)?.also { itemView ->
                    val drawableRes = when (color) {
                        "success" -> R.drawable.cart_information_row_progressbar_success
                        "error" -> R.drawable.cart_information_row_progressbar_error
                        "warning" -> R.drawable.cart_information_row_progressbar_warning
                        "neutral" -> R.drawable.cart_information_row_progressbar_neutral
                        else -> R.drawable.cart_information_row_progressbar_neutral
                    }
                    itemView.progressBar?.apply {
                        progressDrawable = ContextCompat.getDrawable(context, drawableRes)
                    }
                }
            }
        } else {
            (view as FreeShippingProgressBarViewHolder?)?.apply {
                this.progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the two title texts around the first icon. firstText is trimmed, so a whitespace-only
     * value becomes empty and its slot is hidden; lastText is shown untrimmed.
     */
    fun bindTexts(info: InformationTexts) {
        (view as FreeShippingProgressBarViewHolder?)?.also { viewHolder ->
            viewHolder.textBeforeFirstImage?.also { textView ->
                (viewHolder.presenterHolder.presenter as FreeShippingProgressBarPresenter)
                        .setTextOrHide(textView, info.firstText?.trim())
            }
        }

        (view as FreeShippingProgressBarViewHolder?)?.also { viewHolder ->
            viewHolder.textAfterFirstImage?.also { textView ->
                (viewHolder.presenterHolder.presenter as FreeShippingProgressBarPresenter)
                        .setTextOrHide(textView, info.lastText)
            }
        }
    }

    /**
     * Shows the text only when it has at least one character, and otherwise sets the TextView to
     * GONE. When the presenter has no attached view, the TextView is left unchanged in both cases.
     */
    fun setTextOrHide(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            if (view != null) {
                textView.visibility = View.GONE
            }
        } else {
            if (view != null) {
                textView.text = text
                textView.visibility = View.VISIBLE
            }
        }
    }
}
