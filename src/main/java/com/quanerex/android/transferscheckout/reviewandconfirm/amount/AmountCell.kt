/*
 * Provides a self-inflating amount row whose content is filled by the static bindAmount rather
 * than by the view itself. The init block inflates the layout and sets binding during
 * construction, so binding is ready before any caller can pass the view to bindAmount. bindAmount
 * fills the title, amount and button texts from an Amount item. It then wires the button so that
 * each click calls the tracker first and then handleButtonNavigation.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandlerImpl
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.TransferCheckoutReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.TcReviewandconfirmAmountCellBinding

class AmountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Fetched from TrackHandlerImpl.getInstance() on first access, which here happens only inside
     * the button's click listener.
     */
    val trackHandler: TrackHandler by lazy {
        TrackHandlerImpl.getInstance()
    }

    val binding: TcReviewandconfirmAmountCellBinding

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun bindAmount(
            view: AmountCell,
            item: TransferCheckoutReviewAndConfirmResponse.Amount?,
            trackerCallback: (() -> Unit)?
        ) = with(view.binding) {
            val strategy = "default"
            // strategy is a local constant equal to "default", so only item decides the branch; a
            // null item leaves every view and listener as it was.
            if (strategy == "default" && item != null) {
                m7.w(amountCell)
                a7.t(amountTitle, item.title)
                a7.t(amount, item.text)
                a7.t(amountButton, item.action?.text)
                // A view keeps one click listener, so binding the same cell again replaces the
                // earlier listener and its captured item.
                amountButton.setOnClickListener {
                    view.trackHandler.trackModalCloseAmount(trackerCallback)
                    handleButtonNavigation(item.action, view.context)
                }
            }
        }
    }

    init {
        // Inflated with attachToRoot false and then added by hand, so the returned root can be
        // passed to bind(); assigning binding here is what lets the val go without an initializer.
        val root = LayoutInflater.from(context).inflate(R.layout.tc_reviewandconfirm_amount_cell, this, false)
        addView(root)
        binding = TcReviewandconfirmAmountCellBinding.bind(root)
    }
}
