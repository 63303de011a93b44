/*
 * Handles the outcome of sending a receipt email notification, with the integer mode chosen at
 * construction picking the branch. Mode 0 records the PointApiError in the model, logs its message
 * and swaps the layout for the error screen. Other modes track a successful response as an info
 * event that carries the notification as JSON. They then either return the entered email to the
 * calling activity with RESULT_OK and finish it, or show a short success snackbar, depending on
 * the presenter's emailValid flag. Both success paths restore the regular layout and schedule a
 * delayed finish of the activity.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent

// mode 0 handles a failed request, any other mode handles the returned notification
class SendEmailResultHandler(val presenter: SendEmailPresenter, val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // Non-nullable cast: a null or any value other than a PointApiError throws here
                // instead of reaching the tracking call.
                val error = data as PointApiError
                presenter.sendEmailModel.trackNotificationError(error)
                MposLogger.logMessage("performSignPostNotificationRequest error: ${error.message}")
                presenter.view?.showRegularLayout()
                presenter.view?.let { (it as SendEmailActivity).showEmailErrorScreen(error) }
            }
            else -> {
                // Nullable cast: a null result skips all tracking and UI updates and leaves the
                // current layout in place.
                val notification = data as Notification?
                if (notification != null) {
                    val userId = AuthenticationFacade.getUserId()
                    val event = TrackingEvent(
                        level = "info",
                        eventName = "flow_notification_put_response",
                        userId = userId
                    )
                    event.withJSONData(notification)
                    FlowTracker.sendFlowEvent(event)
                    // Only a true emailValid returns the address to the caller; otherwise the user
                    // stays on the screen and sees a snackbar.
                    if (presenter.emailValid) {
                        presenter.view?.let {
                            with(it as SendEmailActivity) {
                                val returnIntent = Intent().apply {
                                    // The caller reads the entered address from the result intent
                                    // under the send_receipt_to key.
                                    putExtra("send_receipt_to", getEmailText())
                                }
                                setResult(Activity.RESULT_OK, returnIntent)
                                finish()
                            }
                        }
                    } else {
                        presenter.view?.let {
                            with(it as SendEmailActivity) {
                                // The message fills the entered email into the
                                // payment_flow_fcu_sms_success string and is anchored to the
                                // activity's sendEmailLayout.
                                AndesSnackbar(
                                    this,
                                    binding.sendEmailLayout,
                                    AndesSnackbarType.SUCCESS,
                                    getString(R.string.payment_flow_fcu_sms_success, getEmailText()),
                                    AndesSnackbarDuration.SHORT
                                ).show()
                            }
                        }
                    }
                    // Runs on both success branches, including after finish has already been
                    // called on the emailValid path.
                    presenter.view?.showRegularLayout()
                    presenter.view?.let {
                        // Handler() binds to the calling thread's Looper, so this must run on a
                        // thread that has one. The finish fires 3000 ms later, even if the activity
                        // has already finished.
                        val activity = it as SendEmailActivity
                        Handler().postDelayed({ activity.finish() }, 3000L)
                    }
                }
            }
        }
    }
}
