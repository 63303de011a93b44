/*
 * Handles clicks on the Pix recurrence calendar screen, with one listener instance per button told
 * apart by the action id given at construction. Each branch reads and writes state held by the
 * activity, including the API response, the selected frequency and date, the bindings and the view
 * model, so these must be set before a click arrives. The continue path either shows a last-day
 * modal inside the calendar bottom sheet, whose buttons get new listeners of this same class, or
 * leaves the screen through a deeplink or through result code 55 set on the parent intent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import android.text.Html
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.LastDayRecurrentScheduledBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse

/**
 * The action id should be one of the companion constants. Any other value, including
 * LAST_DAY_SECONDARY_BUTTON, falls to the else branch.
 */
class PixRecurrenceCalendarClickListener(
    val activity: PixRecurrenceCalendarActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.actionId) {
            QUESTION -> {
                // Nothing happens when the response or its faq_link value is missing. The event is
                // tracked before the link is parsed and opened, so it is still recorded when
                // opening the link fails.
                activity.apiResponse?.getConfigValue(FAQ_LINK)?.let {
                    try {
                        activity.trackEvent(TrackBuilders.createMoneyOutTrack(FAQ, activity.getTrackingData()))
                        activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                    } catch (exception: Exception) {
                        // A failure is passed to the error handler on the content view. If there
                        // is no content view, the failure is dropped silently.
                        activity.getContentView()?.let { group ->
                            R4.h(group, toTraceableError(exception), DispatchingLambda(exception, activity, 11))
                        }
                    }
                }
            }
            SELECT_FREQUENCY -> {
                activity.binding.bottomSheetPixCalendar.A()
                // The continue button is enabled and the label updated only once a frequency has
                // been chosen. The sheet call above runs either way.
                activity.selectedFrequency?.let {
                    activity.binding.continueButton.isEnabled = true
                    activity.binding.frequencyText.text = it.text
                }
            }
            CONTINUE -> {
                // The date is stored in the session before the branch below, so it is saved even
                // when the modal stops the flow.
                activity.viewModel.selectedDate(activity.selectedDate)
                activity.trackEvent(TrackBuilders.createMoneyOutTrack(CONTINUE_PATH, activity.getTrackingData()))
                // Example: a frequency with modalInformation and a selected date of tomorrow shows
                // the modal. The same frequency with today's date goes straight to the exit path.
                if (activity.selectedFrequency?.modalInformation != null && !activity.selectedDate.isToday()) {
                    showLastDayError(activity.selectedFrequency?.modalInformation)
                } else {
                    // A deeplink takes priority. It is launched for result, and the early return
                    // skips setting the result below.
                    activity.apiResponse?.model?.continueButton?.deeplink?.let {
                        activity.startActivityForResult(SafeIntent(activity, Uri.parse(it)), RESULT_TRANSFER_CALENDAR)
                        activity.finish()
                        return
                    }
                    activity.setResult(RESULT_TRANSFER_CALENDAR, activity.parentActivityIntent)
                    activity.finish()
                }
            }
            LAST_DAY_PRIMARY_BUTTON -> {
                // Confirming in the modal records result 55 in the session and also returns it to
                // the caller before closing.
                activity.viewModel.setCalendarResult(RESULT_TRANSFER_CALENDAR)
                activity.setResult(RESULT_TRANSFER_CALENDAR, activity.parentActivityIntent)
                activity.finish()
            }
            else -> {
                activity.binding.bottomSheetPixCalendar.A()
            }
        }
    }

    /**
     * Inflates the last-day layout without attaching it to the content view. It then fills the
     * icon, the HTML title and both button labels from the modal data and swaps the view into the
     * calendar bottom sheet. The binding is kept on the activity, so it stays reachable after this
     * call.
     */
    private fun showLastDayError(bottomSheetData: FrequenciesResponse.Frequency.ModalInformation?) {
        val layout = activity.getContentView()
        activity.lastDayBinding =
            LastDayRecurrentScheduledBinding.bind(
                activity.layoutInflater.inflate(LayoutResources.moneyout_last_day_recurrent_scheduled, layout, false)
            )
        activity.lastDayBinding?.let {
            it.iconContainer.loadImageUrl(bottomSheetData?.icon)
            it.lastDayText.text = Html.fromHtml(bottomSheetData?.title)
            it.run {
                primaryButton.text = bottomSheetData?.primaryButtonTitle
                primaryButton.setOnClickListener(PixRecurrenceCalendarClickListener(activity, LAST_DAY_PRIMARY_BUTTON))
                secondaryButton.text = bottomSheetData?.secondaryButtonTitle
                secondaryButton.setOnClickListener(PixRecurrenceCalendarClickListener(activity, LAST_DAY_SECONDARY_BUTTON))
            }
        }
        activity.lastDayBinding?.root?.let { view ->
            activity.binding.bottomSheetPixCalendar.run {
                F()
                setContent(view)
                D()
            }
        }
    }

    companion object {
        private const val QUESTION = 0
        private const val SELECT_FREQUENCY = 1
        private const val CONTINUE = 2
        private const val LAST_DAY_PRIMARY_BUTTON = 3
        private const val LAST_DAY_SECONDARY_BUTTON = 4
        private const val FAQ_LINK = "faq_link"
        private const val FAQ = "/money_out/transfers/calendar/faq"
        private const val CONTINUE_PATH = "/money_out/transfers/calendar/continue"
        /**
         * The same code is used for startActivityForResult, for setResult and for the session
         * value written by the modal's primary button.
         */
        private const val RESULT_TRANSFER_CALENDAR = 55
    }
}
