/*
 * Turns each uiState emitted by the enrollment view model into a screen change on the host
 * activity. DataProcessing composes MainContainerUI, with back presses routed to the activity.
 * Both error states and the result state start another activity with extras taken from the state
 * and the view model, then finish the host. FinishView only finishes the host.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.uistate.QrEnrollmentDeviceSigningUIState
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QrTokenErrorException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view.QrEnrollmentSuccessComposeActivity

internal class StateChangeObserver(private val activity: QrEnrollmentSettingsComposeActivity) :
    Observer<QrEnrollmentDeviceSigningUIState> {
    override fun onChanged(uiState: QrEnrollmentDeviceSigningUIState) {
        when (uiState) {
            is QrEnrollmentDeviceSigningUIState.DataProcessing -> {
                // setContent replaces whatever was composed before, so a repeated DataProcessing
                // state rebuilds the container instead of stacking it.
                activity.setContent {
                    MainContainerUI(
                        onBackPress = { activity.onBackPressed() },
                    )
                }
            }

            is QrEnrollmentDeviceSigningUIState.ErrorUI -> {
                // error may be null, in which case a null code goes into both the exception and
                // the error_code extra.
                val errorCode = uiState.error?.code
                val intent = Intent(activity, QrEnrollmentErrorActivity::class.java)
                intent.apply {
                    putExtra("exception", QrTokenErrorException(null, errorCode))
                    putExtra("client_id", activity.viewModel.clientId)
                    putExtra("error_code", errorCode)
                    putExtra(
                        "device_id",
                        MobileDeviceProfileSession.getDeviceId(DeviceIdProvider(activity).context),
                    )
                }
                activity.startActivity(intent)
                // Finishing right after starting takes this screen off the back stack, so going
                // back from the error screen does not return here.
                activity.finish()
            }

            is QrEnrollmentDeviceSigningUIState.ErrorsUX -> {
                // Unlike ErrorUI, this path passes only the exception, with no client, error-code
                // or device extras.
                val errorCode = uiState.error?.code
                val errorIntent = Intent(
                    activity.applicationContext,
                    STFErrorActivity::class.java,
                ).putExtra(
                    "exception",
                    QrTokenErrorException(null, errorCode),
                )
                activity.startActivity(errorIntent)
                activity.finish()
            }

            is QrEnrollmentDeviceSigningUIState.ResultUI -> {
                val deviceId = uiState.result.deviceId()
                // The success screen gets the device id from the result, plus the view model's
                // callback and client id.
                activity.startActivity(
                    Intent(activity, QrEnrollmentSuccessComposeActivity::class.java).putExtra(
                        "device_id",
                        deviceId,
                    ).putExtra("callback", activity.viewModel.callback)
                        .putExtra("client_id", activity.viewModel.clientId),
                )
                activity.finish()
            }

            is QrEnrollmentDeviceSigningUIState.FinishView -> {
                activity.finish()
            }
        }
    }
}
