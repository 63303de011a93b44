/*
 * Shows the scanner's server-error screen and puts the view model into an error state, using
 * either an integer code from the launching intent or a fallback ErrorResponse. createIntent sets
 * the optional extra that onCreate reads, and a retry simply closes the screen.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class BarcodeScannerErrorActivity : BaseActivity<BaseViewModel>() {

    override val layoutResourceId = R.layout.billpayments_activity_barcode_scanner_server_error

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 = ScanErrorViewModelFactory(viewTimeMeasure, tracker)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.D(R.string.ui_components_errorhandler_server_title)

        // The extra is present only when createIntent got a non-null error. The SERVER_ERROR
        // default of getIntExtra then applies only if the value stored under the key is not an
        // Int.
        if (intent.hasExtra(EXTRA_ERROR)) {
            viewModel.setViewStateAsError(intent.getIntExtra(EXTRA_ERROR, SERVER_ERROR))
        } else {
            // Reached when the intent has no error extra, for example createIntent(context, null).
            viewModel.setViewStateAsError(ErrorResponse(simpleName, errorCode = "00"))
        }
    }

    override fun onRetry() {
        // Retry does not reload anything; it closes this screen and returns to the activity
        // beneath it.
        finish()
    }

    companion object {

        private const val EXTRA_ERROR = "extra_error"
        private const val SERVER_ERROR = 500

        fun createIntent(context: Context, error: Int?): Intent {
            val intent = Intent(context, BarcodeScannerErrorActivity::class.java)
            // A null error leaves the extra absent, which sends onCreate to the ErrorResponse
            // branch.
            error?.let { intent.putExtra(EXTRA_ERROR, it) }
            return intent
        }
    }
}
