/*
 * Shows a repeat-schedule row as a ConstraintLayout that inflates its own layout, with two ways to
 * fill it. bindFrequency sets the title, description, text and a button whose click opens the
 * action's deeplink for a result and reports it. bindFrequencyText rebuilds only the description
 * from a date, a frequency code and a text map. Both methods write frequencyDescription, so
 * whichever runs last decides what it shows. Weekday words come from the locale getter, which
 * reads the site on every call.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.frequency

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.internal.mlkit_vision_face.c3
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.FrequencyCellBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatCalendar
import com.mercadopago.android.px.core.presentation.extensions.show
import java.util.Calendar
import java.util.Locale

class FrequencyCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var tooltip: AndesTooltip? = null

    private val trackHandler by lazy {
        TrackHandler.buildTracker()
    }

    /**
     * Recomputed on each read rather than cached, so it follows the current site: MLB gets pt-BR,
     * and every other site gets the JVM default locale.
     */
    private val locale: Locale
        get() = when (SiteProvider.getInstance().getSiteId()) {
            SiteId.MLB -> {
                Locale("pt", "BR")
            }
            else -> Locale.getDefault()
        }

    val binding: FrequencyCellBinding = FrequencyCellBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_frequency_cell,
            this,
            false
        ).also { addView(it) }
    )

    /**
     * Safe to call again, because setOnClickListener replaces the earlier listener and the lambda
     * reads the action of the frequency passed in this call.
     */
    fun bindFrequency(frequency: TransferCheckoutReviewAndConfirmResponse.Frequency) {
        binding.run {
            frequencyCell.show()
            frequencyTitle.setTextOrHide(frequency.title)
            frequencyDescription.setTextOrHide(frequency.description)
            this.frequency.setTextOrHide(frequency.text)
            frequencyButton.setTextOrHide(frequency.action?.text)
            frequencyButton.setOnClickListener {
                // A null action makes the tap do nothing.
                frequency.action?.let {
                    val safeIntent = SafeIntent(
                        context,
                        Uri.parse(it.deeplink)
                    ).apply {
                        // If the target activity already runs in the task, CLEAR_TOP closes the
                        // activities above it, and SINGLE_TOP has that instance receive the intent
                        // through onNewIntent instead of being recreated.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    val activity = c3.a(context)
                    // When activity is null, neither the launch nor the report happens.
                    activity?.apply {
                        // The result comes back to that activity's onActivityResult under request
                        // code 44.
                        ActivityCompat.startActivityForResult(this, safeIntent, 44, null)
                        val track = it.track
                        // The report is sent only for a non-empty track action, and only after the
                        // launch.
                        if (!track?.action.isNullOrEmpty()) {
                            trackHandler.handleTrack(
                                TrackBuilders.createMoneyOutTrack(
                                    track?.action,
                                    track?.extraData
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun bindFrequencyText(
        date: Calendar?,
        frequencyContext: FrequencyContext?,
        texts: Map<String, String>
    ) {
        // A null frequencyContext or an unknown code falls to else and uses the same text as
        // "one_shot". A missing map key gives null, which is passed to setTextOrHide unchanged.
        val description = when (frequencyContext?.frequency) {
            "one_shot" -> {
                texts["frequency_one_shot"]
            }
            "weekly" -> {
                // Calendar.DAY_OF_WEEK is 1 for SUNDAY and 7 for SATURDAY. A null date matches
                // neither value and lands in the else branch, which yields "".
                when (date?.get(Calendar.DAY_OF_WEEK)) {
                    1, 7 -> {
                        date?.formatCalendar(
                            "'Toda' EEEE",
                            locale
                        )
                    }
                    else -> {
                        date?.formatCalendar(
                            "'Toda' EEEE",
                            locale
                        ) ?: ""
                    }
                }
            }
            "biweekly" -> {
                when (date?.get(Calendar.DAY_OF_WEEK)) {
                    // For Sunday and Saturday a single plural "s" is appended after the whole
                    // formatted text.
                    1, 7 -> {
                        "${
                            date?.formatCalendar(
                                "'A cada 2 semanas, aos' EEEE",
                                locale
                            )
                        }s"
                    }
                    else -> {
                        val formattedDate = date?.formatCalendar(
                            "'A cada 2 semanas, \u00e0s' EEEE",
                            locale
                        )
                        // Trace for a Monday on MLB: "A cada 2 semanas, às segunda-feira" splits
                        // into "A cada 2 semanas, às segunda" and "feira", then becomes "A cada 2
                        // semanas, às segundas-feiras". Other sites append one "s" to the whole
                        // text.
                        if (SiteProvider.getInstance().getSiteId() == SiteId.MLB) {
                            // Hyphenated weekday names get the suffix on both parts
                            val splitDate = formattedDate?.split("-")
                            "${splitDate?.first()}s-${splitDate?.last()}s"
                        } else {
                            "${formattedDate}s"
                        }
                    }
                }
            }
            "monthly" -> {
                // The pattern dd gives a two-digit day, so the 5th formats as 05; a null date
                // yields "".
                date?.formatCalendar(
                    "'No dia' dd 'de cada m\u00eas'",
                    locale
                ) ?: ""
            }
            else -> {
                texts["frequency_one_shot"]
            }
        }
        binding.frequencyDescription.setTextOrHide(description)
    }

    companion object
}
