/*
 * Forwards an ActivityResult to the activity's view model. RESULT_OK calls onMpDefinedAppDefault,
 * and any other result code, including a cancellation, calls onAppDefaultModalDismissed.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class AppDefaultResultCallback(private val activity: PaymentActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.viewModel.onMpDefinedAppDefault()
        } else {
            activity.viewModel.onAppDefaultModalDismissed()
        }
    }
}
