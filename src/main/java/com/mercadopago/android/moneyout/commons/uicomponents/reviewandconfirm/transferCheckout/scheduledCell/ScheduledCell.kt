/*
 * A ConstraintLayout cell that shows a scheduled transfer date and can open a calendar screen
 * through a deeplink. The cell inflates its layout, adds it and keeps its binding during
 * construction, so both methods can write into the views at once. bindScheduledDate formats a
 * Calendar with a locale that depends on the site. openCalendarAction starts the deeplinked screen
 * first and then sends the action's track event.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.scheduledCell

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.internal.mlkit_vision_face.c3
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.ScheduledCellBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatCalendar
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import java.util.Calendar
import java.util.Locale

class ScheduledCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutInflater.from(context)
        .inflate(LayoutResources.moneyout_transfercheckout_scheduled_cell, this, false)
        .let {
            addView(it)
            ScheduledCellBinding.bind(it)
        }

    /**
     * Created on first use, so a cell that never opens the calendar never builds a TrackListener.
     */
    private val trackHandler by lazy { TrackListener() }

    /**
     * Read again on each access, so the date follows the current site: Brazilian Portuguese for
     * MLB and the device default for every other site.
     */
    private val locale: Locale
        get() = when(SiteProvider.getInstance().siteId) {
            SiteId.MLB -> Locale("pt", "BR")
            else -> Locale.getDefault()
        }

    /**
     * Does nothing when the calendar has no action. If the track is null, or its action is null or
     * empty, the screen still opens but no event is sent.
     */
    fun openCalendarAction(calendar: TransferCheckoutReviewAndConfirmResponse.Calendar) {
        calendar.action
            ?.let { action ->
                val deeplink = Uri.parse(action.deeplink)
                val intent = SafeIntent(context, deeplink)
                // With CLEAR_TOP and SINGLE_TOP together, an existing instance of the target
                // activity in the task is brought forward instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                c3.a(context)!!.let {
                    // The result comes back to this activity under request code 33.
                    ActivityCompat.startActivityForResult(it, intent, 33, null)
                }
                action.track
            }
            ?.let {
                it.action?.takeIf { action -> action.isNotEmpty() }?.let { action ->
                    trackHandler.handleTrack(TrackBuilders.createMoneyOutTrack(action, it.extraData))
                }
            }

    }

    companion object {
        @JvmStatic
        fun bindScheduledDate(cell: ScheduledCell, calendar: Calendar?, map: Map<String, Calendar>?) {
            cell.apply {
                binding.scheduledDate.let {
                    ViewUtils.setTextOrHide(
                        it, calendar?.let { scheduledDate ->
                            scheduledDate.formatCalendar("dd 'de' MMMM", locale)
                        }
                    )
                }
            }
        }
    }

}
