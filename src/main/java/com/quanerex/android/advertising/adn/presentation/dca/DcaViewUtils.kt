/*
 * Helpers that adapt DCA banner content to screen and view size. scaleSizeStep moves a size one
 * step up or down within fixed ranges, and getResponsiveSize uses it to choose a money amount size
 * from the screen width in dp. applyTextScale derives a ratio of text size to design width and
 * passes it to v4.c, either at once when the root already has a width or through layout and
 * attach-state listeners. hideDcaPrice hides the money amount, and for the two-item model also its
 * promoted container.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.content.res.Resources
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.advertising.adn.presentation.model.dca.DcaBannerModel
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.AndesTextView
import kotlin.math.roundToInt
import androidx.core.view.isVisible

object DcaViewUtils {
    /**
     * Sizes outside the ranges come back unchanged. Example: increasing gives 24 to 28 and 16 to
     * 18; decreasing gives 24 to 20, 16 to 14, and leaves 12 at 12.
     */
    fun scaleSizeStep(size: Int, increase: Boolean): Int {
        return when {
            increase -> {
                when {
                    size in 20 until 57 -> size + 4
                    size in 12 until 19 -> size + 2
                    else -> size
                }

            }
            else -> {
                when {
                    size in 24 until 61 -> size - 4
                    size in 14 until 21 -> size - 2
                    else -> size
                }
            }
        }
    }

    /**
     * Hide the price
     */
    fun DcaBannerView.hideDcaPrice() {
        if (this.dcaType is DcaBannerModel.VerticalItemTwo) {
            // For the two-item model the binding is cast to reach its promoted container, which is
            // hidden together with the price.
            val itemBinding = (this.binding as DcaVerticalItemTwoViewBinding)
            itemBinding.promotedContainer.isVisible = false
        }
        this.binding.moneyAmount.isVisible = false
    }

    fun AndesMoneyAmount.getResponsiveSize(): AndesMoneyAmountSize {
        // Takes the text after the first underscore of the enum name, for example 24 from a name
        // like SIZE_24; toInt below needs that text to be a number.
        val size =
            this.size.name.substringAfter("_")

        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        // Uses the whole device display rather than this view; a zero width maps to 0 dp, which
        // falls into the shrinking branch.
        val screenWidthDp = when (deviceWidth) {
            0 -> 0
            else -> (deviceWidth / Resources.getSystem().displayMetrics.density).roundToInt()
        }

        val number = size.toInt()
        // Above 400 dp the size steps up, above 360 and up to 400 the current size is returned
        // unchanged, and at 360 or less it steps down. Example: 1080 px at density 3 gives 360 dp,
        // so a size of 24 becomes size_20.
        val newNumber: Int = when {
            screenWidthDp > 400 -> {
                scaleSizeStep(number, true)
            }

            screenWidthDp > 360 -> {
                return this.size
            }

            else -> {
                scaleSizeStep(number, false)
            }
        }
        return AndesMoneyAmountSize.Companion.a("size_$newNumber")
    }

    /**
     * Function for change the text size of each dca view
     */
    fun AndesTextView.applyTextScale(parent: DcaBinding, dcaViewType: DcaBannerModel) {
        // TextView.textSize is reported in pixels, despite the name of this local.
        val textSizeInSp = this.textSize

        // Each model has a design width: 232 for Horizontal and 351 for the three vertical models,
        // passed through s4.c.
        val dcaDesignWidth = when (dcaViewType) {
            is DcaBannerModel.Horizontal -> s4.c(232)
            is DcaBannerModel.Vertical -> s4.c(351)
            is DcaBannerModel.VerticalItemTwo -> s4.c(351)
            is DcaBannerModel.VerticalItemThree -> s4.c(351)
        }

        // This ratio is what v4.c receives together with the root view and this text view.
        val textSizeDiff = textSizeInSp / dcaDesignWidth

        // A positive width means the root has already been laid out, so the ratio is applied at
        // once.
        if (parent.viewBinding.root.width > 0) {
            v4.c(
                textSizeDiff,
                parent.viewBinding.root,
                this,
                true
            )
        } else {
            // Otherwise a global layout listener is added to the root, and the same listener is
            // given to a RootDetachListe registered for the root's attach-state changes.
            val layoutListener =
                TextScaleLayoutListener(
                    parent,
                    this,
                    textSizeDiff
                )
            parent.viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
                layoutListener
            )
            parent.viewBinding.root.addOnAttachStateChangeListener(
                RootDetachListe(
                    parent,
                    layoutListener
                )
            )
            // When ViewCompat.U(this) is true the ratio is also applied immediately; otherwise a
            // ViewAttachScaleListener on this text view holds the ratio and the parent binding.
            if (ViewCompat.U(this)) {
                v4.c(
                    textSizeDiff,
                    parent.viewBinding.root,
                    this,
                    true
                )
            } else {
                this.addOnAttachStateChangeListener(
                    ViewAttachScaleListener(
                        this,
                        this,
                        parent,
                        textSizeDiff
                    )
                )
            }
        }
    }
}
