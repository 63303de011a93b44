/*
 * Screen that shows a MobileActionError. launch puts the error into an intent extra,
 * createViewModel reads it back to build the view model factory, onStart has the view model
 * publish the error, and retry simply goes back.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 1)
class ErrorFromMobileActionActivity : BaseActivity<ErrorFromMobileActionViewModel>() {

    /**
     * Runs on every start, so coming back to this screen sets the error state again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.showError()
    }

    override fun getLayoutResourceId() = R.layout.billpayments_activity_error_from_mobile_action

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 = ErrorFromMobileActionViewModel.ViewModelFactory(
        tracker = tracker,
        viewTimeMeasure = viewTimeMeasure,
        mobileActionError = intent.getSerializableExtra(EXTRA_MOBILE_ACTION_INFO) as MobileActionError
    )

    override fun onRetry() {
        // Retrying here only leaves the error screen, back to whatever was underneath.
        onBackPressed()
    }

    companion object {

        private const val EXTRA_MOBILE_ACTION_INFO = "extra_mobile_action_info"

        fun launch(context: Context, mobileActionError: MobileActionError) {
            // setPackage keeps the intent from resolving outside this app's own package.
            val intent = Intent(context, ErrorFromMobileActionActivity::class.java)
                .setPackage(context.packageName)
                .putExtra("INTERNAL", true)
                .putExtra(EXTRA_MOBILE_ACTION_INFO, mobileActionError)
            context.startActivity(intent)
        }
    }
}
