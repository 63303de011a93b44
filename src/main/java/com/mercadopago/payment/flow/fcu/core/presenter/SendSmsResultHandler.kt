/*
 * Routes an SMS send result to the activity through the presenter, with the mode chosen at
 * construction. Mode 0 ignores its data and asks the presenter to run a new mode-2 handler on the
 * view. Mode 1 does the same with a CloseRegisterErrorHandler built from the PointApiError it
 * receives. Any other mode reads its data as a ProgressLayoutHost and formats the typed phone
 * number. The presenter's notificationPending flag then decides between finishing with that number
 * as the result and showing a success snackbar. Finally it restores the regular layout and
 * schedules a ViewActionRunnable 2000 ms later.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterErrorHandler
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost

// mode 0 handles the sms response, mode 1 a failure, any other mode runs on the view
class SendSmsResultHandler(val presenter: SendSmsPresenter, val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            // The response data is not used; only a mode-2 handler is handed to runView, and that
            // handler's branch reads its data as a ProgressLayoutHost.
            0 -> presenter.runView(SendSmsResultHandler(presenter, 2))
            1 -> presenter.runView(CloseRegisterErrorHandler(data as PointApiError, 4))
            else -> {
                val host = data as ProgressLayoutHost
                // With a pending notification, the activity closes with RESULT_OK and the
                // formatted phone under send_receipt_to. Otherwise it stays open and shows a short
                // success snackbar with that phone.
                if (presenter.notificationPending) {
                    with(host as SendSmsActivity) {
                        // Both branches format the same raw input text, so the result extra and
                        // the snackbar carry the same value.
                        val phone = presenter.formatPhoneNumber(binding.phoneNumberInput.mainText)
                        val returnIntent = Intent().apply {
                            putExtra("send_receipt_to", phone)
                        }
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                } else {
                    with(host as SendSmsActivity) {
                        val phone = presenter.formatPhoneNumber(binding.phoneNumberInput.mainText)
                        AndesSnackbar(
                            this,
                            binding.mainParentView,
                            AndesSnackbarType.SUCCESS,
                            getString(R.string.payment_flow_fcu_sms_success, phone),
                            AndesSnackbarDuration.SHORT
                        ).show()
                    }
                }

                // This runs for both branches, and the delayed post below uses the calling
                // thread's Looper through the no-argument Handler.
                host.showRegularLayout()
                with (host as SendSmsActivity) {
                    Handler().postDelayed(ViewActionRunnable(this, 14), 2000L)
                }
            }
        }
    }
}
