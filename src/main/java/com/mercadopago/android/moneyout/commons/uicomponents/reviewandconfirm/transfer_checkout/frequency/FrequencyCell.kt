/*
 * Turns a transfer's schedule into one Portuguese-phrased line. bindFrequency takes
 * FrequencyContext.frequency and an optional Calendar and formats the line with DateFormatter. The
 * locale is pt-BR on the MLB site and the device default elsewhere. When there is nothing to map,
 * it falls back to texts["frequency_one_shot"]. The companion click handler opens the action's
 * deeplink for a result using clear-top and single-top flags, and tracks the click only once an
 * activity has been found.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.frequency

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.digital_accounts_components.utils.text
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.FrequencyCellBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.DateFormatter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import java.util.Calendar
import java.util.Locale

internal class FrequencyCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FrequencyCellBinding

    private val trackHandler: TrackHandler by lazy { TrackHandlerImpl.create() }

    /**
     * A getter, so the site is checked again on every read instead of being cached. With the MLB
     * site the result is pt-BR.
     */
    private val locale: Locale
        get() = if (AuthenticationFacade.getSiteId() == SiteId.MLB.name) {
            Locale("pt", "BR")
        } else {
            Locale.getDefault()
        }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.moneyout_transfercheckout_frequency_cell, this, false)
        addView(view)
        binding = FrequencyCellBinding.bind(view)
    }

    /**
     * The context parameter shadows View.context for the whole method body.
     */
    fun bindFrequency(
        calendar: Calendar?,
        context: FrequencyContext?,
        texts: Map<String, String?>
    ) {
        // A null context or a null frequency ends up with the one_shot text, which is null if the
        // map lacks that key.
        val frequencyMapper = context?.frequency?.let {
            when(it) {
                "one_shot" -> {
                    texts["frequency_one_shot"]
                }
                "monthly" -> {
                    // A monthly schedule with a null calendar shows "" rather than the one_shot
                    // fallback.
                    calendar?.let { calendar ->
                        DateFormatter.format(calendar, "'No dia' dd 'de cada mês'", locale)
                    } ?: ""
                }
                "biweekly" -> {
                    val dayOfWeek = calendar?.get(Calendar.DAY_OF_WEEK)
                    // DAY_OF_WEEK 1 is Sunday and 7 is Saturday. Weekend names take "aos" plus a
                    // plural s, so a Saturday in pt-BR gives "A cada 2 semanas, aos sábados".
                    if (calendar != null && (dayOfWeek == 1 || dayOfWeek == 7)) {
                        "${DateFormatter.format(calendar, "'A cada 2 semanas, aos' EEEE", locale)}s"
                    } else {
                        val inssText = calendar?.let { calendar ->
                            DateFormatter.format(calendar, "'A cada 2 semanas, às' EEEE", locale)
                        }
                        // pt-BR weekday names such as "segunda-feira" contain a hyphen. Splitting
                        // on "-" and adding s to both halves turns "…às segunda-feira" into "…às
                        // segundas-feiras".
                        if (AuthenticationFacade.getSiteId() == SiteId.MLB.name) {
                            val values = inssText?.split("-")
                            "${values?.first()}s-${values?.last()}s"
                        } else {
                            "${inssText}s"
                        }
                    }
                }
                "weekly" -> {
                    val dayOfWeek = calendar?.get(Calendar.DAY_OF_WEEK)
                    // Both branches format "Toda" plus the weekday name, and a null calendar
                    // yields "".
                    if (dayOfWeek == 1 || dayOfWeek == 7) {
                        calendar?.let { calendar ->
                            DateFormatter.format(calendar, "'Toda' EEEE", locale)
                        } ?: ""
                    } else {
                        calendar?.let { calendar ->
                            DateFormatter.format(calendar, "'Toda' EEEE", locale)
                        } ?: ""
                    }
                }
                else -> {
                    // Any unrecognized frequency value shows the one_shot text.
                    texts["frequency_one_shot"]
                }
            }
        } ?: texts["frequency_one_shot"]

        with(binding) {
            frequency.text(frequencyMapper)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun handleActionClick(
            cell: FrequencyCell,
            frequencyResponse: TransferCheckoutReviewAndConfirmResponse.Frequency
        ) {
            if (frequencyResponse.action != null) {
                val safeIntent = SafeIntent(cell.context, Uri.parse(frequencyResponse.action.deeplink))
                // With CLEAR_TOP and SINGLE_TOP, if the target activity is already in the task,
                // the activities above it are cleared and the existing instance receives the
                // intent instead of a new one being created.
                safeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Navigation and tracking run only when n7.d returns an Activity; otherwise the
                // tap does nothing. The result comes back to that activity under request code 44.
                n7.d(cell.context)?.let { activity ->
                    ActivityCompat.startActivityForResult(activity, safeIntent, 44, null)
                    // The track is sent only when its action name is non-empty. No finish follows
                    // this click.
                    frequencyResponse.action.track?.let { track ->
                        if (!track.action.isNullOrEmpty()) {
                            cell.trackHandler.track(TrackingEvents.createEvent(track.action, track.extraData))
                        }
                    }
                }
            }
        }
    }
}
