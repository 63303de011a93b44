/*
 * Hosts the flow that detects a barcode in a file shared into the app and passes the outcome to a
 * payments view model. onCreate subscribes five LiveData streams, each routed to an
 * ActivityCallback tagged 0 to 4. It then starts the view model with the journey_id query
 * parameter of the launching intent. startProcessor runs BarcodeScannerFileProcessor over fileUri
 * using processorConfig. Scan results reach the view model through onScanResult, and errors
 * through onScannerException. onDestroy notifies the view model and closes the processor's
 * scanner.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.barcode.process.BarcodeScannerFileProcessor
import com.quanerex.android.barcode.process.FileConfig
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.launch

/**
 * Flow that allows barcode detection using files.
 */
internal class FileShareActivity : AbstractBarcodeActivity<FileShareViewModel>(), ScannerErrorListener {

    var processorConfig: FileConfig? = null
    /**
     * Holds a processor only after a detection started by startProcessor has returned. A null
     * value means onDestroy has nothing to close.
     */
    var processor: BarcodeScannerFileProcessor? = null
    var fileUri: Uri? = null

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // Builds a dedicated REST client against a fixed base URL. The view model is wired with
        // that client plus the utility-posting service from BillPaymentsDependencies.
        val service = ServiceFactory.buildRestClient(
            FileShareService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).create(FileShareService::class.java)
        return FileShareViewModel.ViewModelFactory(
            viewTimeMeasure,
            tracker,
            service,
            BillPaymentsDependencies.instance.getPostUtilityService()
        )
    }

    override fun onScannerException(error: ScannerException) {
        viewModel.scannerError(error)
    }

    override fun onScanResult(result: ScannerResult) {
        // Only result.dataResult is forwarded, and it starts the payment flow.
        viewModel.startPaymentFlux(result.dataResult)
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_fileshare

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All five observers are identical except for the integer tag given to ActivityCallback,
        // which is the only thing telling apart which stream emitted.
        viewModel.fileShareConfig.observe(
            this,
            LiveDataObserver(
                ActivityCallback(
                    this,
                    0
                )
            )
        )

        viewModel.launchDeeplink.observe(
            this,
            LiveDataObserver(
                ActivityCallback(
                    this,
                    1
                )
            )
        )

        viewModel.goToDeeplink.observe(
            this,
            LiveDataObserver(
                ActivityCallback(
                    this,
                    2
                )
            )
        )

        viewModel.redirectUtility.observe(
            this,
            LiveDataObserver(
                ActivityCallback(
                    this,
                    3
                )
            )
        )

        viewModel.viewError.observe(
            this,
            LiveDataObserver(
                ActivityCallback(
                    this,
                    4
                )
            )
        )

        // Missing intent data and a missing journey_id parameter both become an empty string, so
        // init always receives a non-null id.
        val journeyId = intent.data?.getQueryParameter("journey_id") ?: ""
        viewModel.init(journeyId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the view model is told, the scanner is closed and the reference cleared, so a
        // repeated call finds null and skips the close.
        viewModel.finishedActivity()
        processor?.barcodeScanner?.close()
        processor = null
    }

    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * Raw values are ignored here; only onScanResult drives the payment flow.
     */
    override fun onRawValue(state: String) {
    }

    // Runs the detection over the shared file and keeps the processor to close it later.
    fun startProcessor() {
        // This runs on lifecycleScope, so the coroutine is cancelled when the activity's lifecycle
        // is destroyed. The processor reference is stored only after detectInUri returns.
        lifecycleScope.launch {
            // processorConfig and fileUri are both force-unwrapped, so they must be set before
            // this call. A null throws inside the coroutine.
            val config = processorConfig!!
            val fileProcessor = BarcodeScannerFileProcessor(config)
            fileProcessor.scannerBehaviour = this@FileShareActivity
            fileProcessor.detectInUri(fileUri!!, contentResolver)
            processor = fileProcessor
        }
    }

    /**
     * Adapts a lambda to the Observer interface so each LiveData forwards its value unchanged.
     */
    private class LiveDataObserver<T>(val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
