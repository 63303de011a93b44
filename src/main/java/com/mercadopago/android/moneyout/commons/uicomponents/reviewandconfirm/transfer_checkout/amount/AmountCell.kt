/*
 * Lays out the transfer-amount cell by inflating its layout into this ConstraintLayout and
 * exposing the binding. The companion click handler works in a fixed order: open the deeplink,
 * send the optional tracking event, then call finish on the result of s6.c. Each cell creates its
 * own track handler the first time a click needs it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.amount

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.AmountCellBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

internal class AmountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: AmountCellBinding

    /**
     * Created lazily, so cells that never send a tracked click never build a handler.
     */
    private val trackHandler: TrackHandler by lazy { TrackHandlerImpl.create() }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the binding wraps the
        // inflated child view, not this layout.
        val view = inflater.inflate(R.layout.moneyout_transfercheckout_amount_cell, this, false)
        addView(view)
        binding = AmountCellBinding.bind(view)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun handleActionClick(
            cell: AmountCell,
            amountResponse: TransferCheckoutReviewAndConfirmResponse.Amount
        ) {
            // With no action, a tap does nothing: no navigation, no tracking and no finish.
            if (amountResponse.action != null) {
                val safeIntent = SafeIntent(cell.context, Uri.parse(amountResponse.action.deeplink))
                cell.context.startActivity(safeIntent)
                // The event is sent only when track exists and its action name is non-empty; an
                // action of "" skips it.
                amountResponse.action.track?.let { track ->
                    if (!track.action.isNullOrEmpty()) {
                        cell.trackHandler.track(TrackingEvents.createEvent(track.action, track.extraData))
                    }
                }
                // This runs after navigation and tracking; finish is skipped when s6.c yields
                // null.
                s6.c(cell.context, cell)?.finish()
            }
        }
    }
}
