/*
 * Turns each state of the enrollment-code request into changes on QrEnrollmentActivity. While the
 * state is Loading, the progress bar shows and the flagged control is disabled. Success and
 * Failure both hide the bar, re-enable the control, start the next screen and finish the activity.
 * Success passes the activity's callback, transaction and client ids, plus the returned enrollment
 * id, to QrEnrollmentSuccessActivity. Failure wraps the transaction id and error code in
 * QrTokenErrorException, and a remote feature flag decides which error screen receives it.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.api.Resource
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QrTokenErrorException
import com.quanerex.android.security_two_fa.totpinapp.model.TransactionCode

/**
 * Observer handling response states of the generate enrollment code operation.
 *
 * @property activity the activity wanting to observe result of the generate enrollment code operation.
 * @constructor Creates an enrollment code observer.
 * @see Observer
 */
class EnrollmentCodeObserver(private val activity: QrEnrollmentActivity) : Observer<Resource<TransactionCode>> {
    /**
     * Switches between [activity] loading, success or error states of generating the enrollment code operation.
     *
     * @param response the state of the generating enrollment code operation.
     */
    override fun onChanged(response: Resource<TransactionCode>) {
        when (response) {
            is Resource.Success -> {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.flagged.isEnabled = true
                // The cast throws ClassCastException if the content is null or of another type, so
                // a Success must always carry a TransactionCode.
                val transactionCode: TransactionCode = response.content as TransactionCode
                activity.startActivity(
                    Intent(activity, QrEnrollmentSuccessActivity::class.java)
                        .putExtra("callback", activity.callback)
                        .putExtra("transaction_id", activity.transactionId)
                        .putExtra("client_id", activity.clientId)
                        .putExtra("enrollment_id", transactionCode.enrollmentId)
                )
                // Finishing after the start removes this screen from the back stack, so Back from
                // the success screen does not return here.
                activity.finish()
            }
            is Resource.Failure -> {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.flagged.isEnabled = true

                // The error and its code may be null, and then the exception carries a null code.
                val exception = QrTokenErrorException(activity.transactionId, response.error?.code)

                // When the flag check returns true, the shared STF error screen gets only the
                // exception; otherwise the QR-specific screen also gets the ids and the raw error
                // code.
                if (FeatureFlagChecker.isFeatureEnabled("stf_qr_token_error_refactor", false)) {
                    activity.startActivity(Intent(activity.applicationContext, STFErrorActivity::class.java)
                        .putExtra("exception", exception))
                } else {
                    activity.startActivity(
                        Intent(activity, QrEnrollmentErrorActivity::class.java)
                            .putExtra("exception", exception)
                            .putExtra("transaction_id", activity.transactionId)
                            .putExtra("client_id", activity.clientId)
                            .putExtra("error_code", response.error?.code)
                    )
                }
                activity.finish()
            }
            is Resource.Loading -> {
                // The control stays disabled until a Success or Failure arrives.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.flagged.isEnabled = false
            }
        }
    }
}
