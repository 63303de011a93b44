/*
 * A ConstraintLayout cell that inflates the transfer-checkout amount layout into itself and
 * exposes the view binding. A companion extension runs the amount's optional action: it launches
 * the deeplink, sends a money-out track when a track action is present, and then finishes the
 * hosting activity.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.amount

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.AmountCellBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

class AmountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily, so the tracker is created only when an action first needs tracking.
     */
    private val trackHandler by lazy {
        TrackHandler.buildTracker()
    }

    /**
     * Inflated with attachToRoot false and then added by hand, so bind receives the layout's own
     * root view rather than this cell.
     */
    val binding: AmountCellBinding = AmountCellBinding.bind(
        LayoutInflater.from(context)
            .inflate(LayoutResources.moneyout_transfercheckout_amount_cell, this, false)
            .also { addView(it) }
    )

    companion object {

        // Opens the action's deeplink, tracks it and closes the hosting activity.
        fun AmountCell.handleAmountAction(amount: TransferCheckoutReviewAndConfirmResponse.Amount) {
            // A null action does nothing at all, and the activity stays open.
            amount.action?.let {
                val safeIntent = SafeIntent(context, Uri.parse(it.deeplink))
                context.startActivity(safeIntent)
                val track = it.track
                // A missing track or an empty track action skips tracking only, because the
                // activity has already been started.
                if (!(track?.action).isNullOrEmpty()) {
                    trackHandler.handleTrack(
                        TrackBuilders.createMoneyOutTrack(
                            track?.action.orEmpty(),
                            track?.extraData?.let { HashMap<String, Any>(it) }
                        )
                    )
                }
                (context as? Activity)?.finish()
            }
        }
    }
}
