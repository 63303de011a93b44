/*
 * Reacts to each value emitted to the calendar screen, with the action number given at
 * construction choosing which branch runs on every call. One branch opens a deep link. Another
 * replaces the calendar layout with a web page and stores the stack flag and an optional snackbar
 * on the activity. A third asks the view model to save the schedule, a fourth returns a date to
 * the caller and closes the screen, and any other number acts on the stored snackbar. The activity
 * holds the shared state, so later branches only find a snackbar after the web-view branch has
 * created one.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.commit
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.home.schedules.payment.SharedPaymentState
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.data.dto.SchedulingCalendarDTO

// Observer callbacks of the calendar screen, selected by action.
class PaymentSchedulingCalendarCallback(
    private val activity: PaymentSchedulingCalendarActivity,
    private val action: Int
) : (Any?) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(value: Any?) {
        // Branches 0, 1 and 3 cast the value without a check, so each action must be paired with a
        // source emitting a DeepLink, a SchedulingCalendarDTO or a String, or the cast throws.
        when (action) {
            // Opens the deep link returned by the saved schedule.
            0 -> {
                val deepLink = (value as DeepLink).deepLink
                DeeplinkNavigator.openDeepLink(activity, deepLink)
            }

            // Shows the calendar web view and prepares the snackbar.
            1 -> {
                val schedulingCalendarDTO = value as SchedulingCalendarDTO
                schedulingCalendarDTO.deepLink?.let {
                    with(activity) {
                        supportActionBar?.h()

                        // Uri.parse does not validate the string; this@with is the new fragment,
                        // which replaces whatever the calendar layout held.
                        with(WebkitPageFragment.newInstance(Uri.parse(it))) {
                            supportFragmentManager.commit {
                                replace(BillPaymentsViewIds.billpayment_scheduling_calendar_layout, this@with)
                            }
                        }
                    }
                }

                // Only a non-null flag overwrites the activity's value; a missing flag leaves the
                // earlier one in place.
                schedulingCalendarDTO.removeScreenFromStack?.let {
                    activity.removeFromStack = it
                }

                schedulingCalendarDTO.snackBar?.apply {
                    val text = description
                    // A null or empty description creates no snackbar, so activity.snackbar keeps
                    // any earlier value and a title alone is ignored.
                    if (!text.isNullOrEmpty()) {
                        activity.snackbar = AndesSnackbar(
                            activity,
                            activity.rootLayout.value,
                            AndesSnackbarType.NEUTRAL,
                            text,
                            AndesSnackbarDuration.NORMAL
                        )
                        // The action button exists only when a title is present, and tapping it
                        // dismisses the same stored snackbar.
                        title?.let {
                            activity.snackbar?.setAction(AndesSnackbarAction(it) {
                                activity.snackbar?.dismiss()
                            })
                        }
                    }
                }
            }

            // Saves the schedule with the shared amount text.
            2 -> {
                (activity.viewModel as PaymentSchedulingCalendarViewModel)
                    .saveSchedule(SharedPaymentState.amountText.orEmpty())
            }

            // Returns the selected date to the caller.
            3 -> {
                val selectedDate = value as String?
                val intent = Intent()
                // The caller reads the date from the "result" extra; the !! throws on a null date
                // before any result is set.
                intent.putExtra("result", selectedDate!!)
                // The result is set before finish() so it is delivered with RESULT_OK when the
                // activity closes.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            else -> {
                // Any action number outside 0 to 3 lands here, and with no stored snackbar the
                // safe call does nothing.
                activity.snackbar?.n()
            }
        }
    }
}
