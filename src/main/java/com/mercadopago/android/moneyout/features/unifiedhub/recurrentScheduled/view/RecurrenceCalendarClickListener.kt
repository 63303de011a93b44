/*
 * Handles every click on the recurrence calendar screen through one listener class, where the type
 * code given at construction picks which button's behavior runs. No state is kept here: each
 * branch reads and writes what RecurrenceCalendarActivity holds, such as its view model, bindings,
 * selected frequency and selected calendar. The continue branch can inflate a confirmation layout
 * into the bottom sheet and attach new instances of this class with the primary and secondary
 * codes, so within this class those codes are attached only after continue has run. The finishing
 * paths store one result code in the view model, set the same code as the activity result and then
 * finish.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view

import android.text.Html
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.LastDayRecurrentScheduledBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday

/**
 * The type is matched against the companion constants, and any value that matches none of them
 * falls into the continue branch.
 */
class RecurrenceCalendarClickListener(
    val activity: RecurrenceCalendarActivity,
    val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the behavior depends only on type.
     */
    override fun onClick(v: View?) {

        when (type) {
            BACK_BNT_LISTENER -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            PRIMARY_BNT_LISTENER -> {
                // Result code 55 goes to the view model and into setResult with
                // parentActivityIntent before finish closes the screen. The continue branch uses
                // the same steps for a frequency with no modal on a day other than today.
                activity.viewModel.setCalendarResult(55)
                activity.setResult(55, activity.parentActivityIntent)
                activity.finish()
            }
            SECONDARY_BNT_LISTENER -> {
                // The screen stays open here and only the bottom sheet's A is called.
                activity.binding.bottomSheet.A()
            }
            DONE_FREQ_BTN_LISTENER -> {
                activity.binding.bottomSheet.A()
                // The continue button and selector text change only once a frequency has been
                // tapped in the adapter. Otherwise only A runs and the button keeps its current
                // enabled state.
                if (activity.selectedFrequency != null) {
                    activity.binding.continueButton.isEnabled = true
                    // selectedFrequency is a mutable property, so Kotlin cannot smart-cast it
                    // after the null check, and the value is read again with !!.
                    activity.binding.frecuencySelectorText.text = activity.selectedFrequency!!.text
                }
            }

            VIEW_BOTTOM_FAQ -> {
                val result = activity.calendarResponse
                // With no calendar response or no faq_link value the click does nothing, and no
                // event is tracked.
                result?.let {
                    val link = it.getConfigValue("faq_link")
                    link?.let {
                        try {
                            // Tracking runs first inside the try, so the FAQ event is recorded
                            // even if parsing the link or launching it throws.
                            activity.trackEvent(
                                TrackBuilders.createMoneyOutTrack("/money_out/transfers/calendar/faq", null)
                            )
                            activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                        } catch (e: Exception) {
                            // Any exception from tracking, parsing or starting the activity is
                            // wrapped as a traceable error and passed to R4.h with
                            // DispatchingLambda code 12. With no content view the error is not
                            // shown.
                            activity.contentView?.let { viewGroup ->
                                R4.h(
                                    viewGroup,
                                    toTraceableError(e),
                                    DispatchingLambda(e, activity, 12)
                                )
                            }
                        }
                    }
                }
            }

            // Any other type is the calendar's continue button
            else -> {
                // The date is pushed to the view model before the branch choice, so every outcome
                // below carries it.
                activity.viewModel.selectedDate(activity.selectedCalendar)
                // The checks run in order: modal information on a day other than today opens the
                // modal, a plain frequency on another day finishes with 55, today finishes with 77
                // whatever the frequency, and anything else finishes with 66. For example, a
                // frequency with modal information on today fails the first two checks and gives
                // 77.
                if (activity.selectedFrequency?.modalInformation != null && isToday(activity.selectedCalendar).not()) {
                    val configInfo = activity.selectedFrequency?.modalInformation
                    // contentView is passed only as the layout parent with attachToRoot false, so
                    // the view is not added to it here. It reaches the screen through setContent
                    // below.
                    activity.contentBinding = LastDayRecurrentScheduledBinding.bind(
                        activity.layoutInflater.inflate(
                            R.layout.moneyout_last_day_recurrent_scheduled,
                            activity.contentView,
                            false
                        )
                    )

                    activity.contentBinding?.apply {
                        iconContainer.loadImageUrl(configInfo?.icon)
                        lastDayText.text = Html.fromHtml(configInfo?.title)
                        primaryButton.text = configInfo?.primaryButtonTitle
                        primaryButton.setOnClickListener(
                            RecurrenceCalendarClickListener(
                                activity,
                                PRIMARY_BNT_LISTENER
                            )
                        )
                        secondaryButton.text = configInfo?.secondaryButtonTitle
                        secondaryButton.setOnClickListener(
                            RecurrenceCalendarClickListener(
                                activity,
                                SECONDARY_BNT_LISTENER
                            )
                        )
                    }
                    // The inflated root goes to the bottom sheet between its F and E calls, and
                    // the screen stays open until primary or secondary is tapped.
                    activity.contentBinding?.root?.let {
                        activity.binding.bottomSheet.apply {
                            F()
                            setContent(it)
                            E()
                        }
                    }
                } else if (activity.selectedFrequency != null && isToday(activity.selectedCalendar).not()) {
                    activity.viewModel.setCalendarResult(55)
                    activity.setResult(55, activity.parentActivityIntent)
                    activity.finish()
                } else if (isToday(activity.selectedCalendar)) {
                    activity.viewModel.setCalendarResult(77)
                    activity.setResult(77, activity.parentActivityIntent)
                    activity.finish()
                } else {
                    activity.viewModel.setCalendarResult(66)
                    activity.setResult(66, activity.parentActivityIntent)
                    activity.finish()
                }

                // finish does not return from this method, so the continue event is tracked after
                // every branch, including those that finished the activity.
                activity.trackEvent(
                    TrackBuilders.createMoneyOutTrack("/money_out/transfers/calendar/continue", null)
                )
            }
        }
    }

    /**
     * Only DONE_FREQ_BTN_LISTENER is public, because RecurrenceEventHandler attaches it to the
     * frequency list's continue button.
     */
    companion object {
        private const val PRIMARY_BNT_LISTENER = 0
        private const val SECONDARY_BNT_LISTENER = 1
        const val DONE_FREQ_BTN_LISTENER = 2
        private const val BACK_BNT_LISTENER = 3
        private const val VIEW_BOTTOM_FAQ = 4
    }
}
