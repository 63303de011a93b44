/*
 * Reacts to the enrollment result shown on the QR error screen. Success opens
 * QrEnrollmentSuccessActivity and Failure opens QrEnrollmentErrorActivity; both are tagged with
 * client id "enrollment_on_scan" and both finish this activity. Any other state is ignored.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.content.Intent
import androidx.lifecycle.Observer
import com.quanerex.android.security_two_fa.totpinapp.api.Resource
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QrTokenErrorException

class QrErrorResponseObserver(private val activity: QrErrorActivity) : Observer<Resource<String>> {
    override fun onChanged(response: Resource<String>) {
        if (response is Resource.Success) {
            // The Success content must be a String, or the cast throws.
            val enrollmentId = response.content as String
            val intent = Intent(activity, QrEnrollmentSuccessActivity::class.java)
            // The returned string is sent under one of two keys. If the view model has no
            // transactionCode or its enrollmentId is empty, it goes as device_id; otherwise it
            // goes as enrollment_id together with the transaction id.
            if (activity.viewModel.transactionCode?.enrollmentId.isNullOrEmpty()) {
                intent.putExtra("device_id", enrollmentId)
            } else {
                intent.putExtra("transaction_id", activity.viewModel.transactionId)
                intent.putExtra("enrollment_id", enrollmentId)
            }
            intent.putExtra("client_id", "enrollment_on_scan")
            activity.startActivity(intent)
            activity.finish()
        } else if (response is Resource.Failure) {
            // A missing error code travels as null both inside the exception and as error_code.
            activity.startActivity(
                Intent(activity, QrEnrollmentErrorActivity::class.java)
                    .putExtra(
                        "exception",
                        QrTokenErrorException(
                            activity.viewModel.transactionId,
                            response.error?.code
                        )
                    )
                    .putExtra(
                        "transaction_id",
                        activity.viewModel.transactionId
                    )
                    .putExtra("client_id", "enrollment_on_scan")
                    .putExtra("error_code", response.error?.code)
            )
            activity.finish()
        }
    }
}
