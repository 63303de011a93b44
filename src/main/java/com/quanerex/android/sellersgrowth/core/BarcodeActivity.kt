/*
 * Runs a continuous barcode and QR scanner and hands the first scanned value that matches a
 * product-code pattern back to the caller. onCreate starts an asynchronous load of regex patterns
 * from the public products list, and onScanResult tests each scan against them. Any scan that
 * arrives before that load finishes is rejected. On a match the scanner is stopped, the value goes
 * back under the "scanResult" extra with RESULT_OK, and the activity finishes. The on-screen
 * button, and a request to disable the torch, open SellersGrowthActivity for manual entry instead.
 */
package com.quanerex.android.sellersgrowth.core

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.sellersgrowth.core.di.SellersGrowthDi
import kotlinx.coroutines.launch

class BarcodeActivity : AbstractActivity(), ScannerErrorListener, ScannerLifecycle, ScannerUiCallback {

    companion object {
        private const val DEFAULT_STATE = 0
    }

    /**
     * Maps product name to compiled pattern. It stays null until the coroutine in onCreate
     * completes, and onScanResult treats null as no match.
     */
    private var regexPatterns: Map<String, Regex?>? = null
    /**
     * Built once on first use, after the activity exists to serve as the context. Both the button
     * and setTorchEnabled start the same intent.
     */
    private val fallbackIntent by lazy {
        Intent(this, SellersGrowthActivity::class.java)
    }

    /**
     * Hides the collaborators shield while still allowing operators. It then registers the scanner
     * with this activity as its permission, scanner and event listener. The scanner runs in
     * endless mode, so it keeps reading after each scan until onScanResult stops it.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java))?.apply {
            supportOperators(true)
            setShowShield(false)
        }

        behaviourCollection.addBehaviour(
            BarcodeScannerBehaviour.Builder().apply {
                scannerViewId =
                    R.id.scanner_view

                permissionListener = this@BarcodeActivity

                scannerListener = this@BarcodeActivity

                scannerConfig = BarcodeConfig.BarcodeConfigBuilder(
                    "barcode",
                    "qr"
                ).apply {
                    bottomViewId =
                        R.layout.sellers_growth_scanner_bottom_view
                    scanMode = "ENDLESS"
                }.build()
                lifecycleOwner = this@BarcodeActivity
                sessionId = "BarcodeActivity"
                eventListener = this@BarcodeActivity
            }.build()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sellers_growth_activity_barcode_scanner)

        // Products without a pattern are dropped. Every '/' is removed before compiling, so a
        // stored "/^\d{13}$/" becomes "^\d{13}$". If two products share a name, associate keeps
        // the later pattern.
        lifecycleScope.launch {
            regexPatterns = SellersGrowthDi.provideRegexPatternApi(this@BarcodeActivity)
                .getPublicProducts()
                .filter { it.productCodeRegex != null }.associate {
                    // Strip '/' characters before compiling the pattern
                    it.name to it.productCodeRegex!!.replace("/", "").toRegex()
                }
        }
    }

    override fun onStart() {
        super.onStart()
        val button: AndesButton = findViewById(R.id.button)
        button.apply {
            text = "Digitar o código de barras"
            isEnabled = true
            setOnClickListener {
                startActivity(fallbackIntent)
            }
        }
    }

    override fun reset() {
    }

    override fun showMessage(message: Message) {
    }

    override fun setFlashEnabled(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setTorchEnabled(enabled: Boolean) {
        // Only a disable request does anything: it opens manual entry and closes the scanner.
        // Enabling is ignored.
        if (!enabled) {
            startActivity(fallbackIntent)
            finish()
        }
    }

    override fun setViewState(state: Int) {
    }

    override fun onScanResult(result: ScannerResult) {
        // Picks the first trimmed value that fully matches any loaded pattern. A value containing
        // "/mpago.la/pos/" is also accepted, but only when at least one non-null pattern is
        // loaded, because that test runs inside any.
        val validBarcode = result.dataResult.firstOrNull { dataResult ->
            val string = dataResult.value.trim()

            regexPatterns?.values?.let { regexPatterns ->
                regexPatterns.any { pattern ->
                    pattern != null && (pattern.matches(string) || string.contains("/mpago.la/pos/"))
                }
            } ?: false
        }

        if (null != validBarcode) {
            // Stopping the scanner before finish keeps endless mode from delivering more results
            // to this activity.
            getComponent(ScannerBehaviour::class.java)?.stop()
            Intent().apply {
                putExtra("scanResult", validBarcode.value)
            }.also { resultIntent ->
                setResult(RESULT_OK, resultIntent)
            }
            finish()
        }
    }

    override fun onScannerException(error: ScannerException) {
        error.message
        error.currentState
        Log.debug(this)
    }

    override fun onScannerReady() {
    }

    override fun onRawValue(value: String?) {
        Log.debug(this)
    }
}
