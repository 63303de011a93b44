/*
 * Hosts a screen that reads card data by OCR and shows it in a payment information view. onCreate
 * sets up the bound layout, the shared card form container and a transparent toolbar, wires
 * handlers to the view model's outputs, and then requests scanner settings. Those settings go to
 * the same CardOcrScanner that onBehavioursCreated installs as the OCR behaviour's custom
 * provider. Scan results go from onScanResult into the view model, which returns card data for
 * display. Scanner exceptions are tracked and either end the activity or become a view model
 * error.
 */
package com.quanerex.android.cardform.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.databinding.CardformScanCardActivityBinding
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.delegate.ActivityViewBindingProperty
import com.quanerex.android.cardform.presentation.viewmodel.scanner.CardFormScanCardViewModel
import com.quanerex.android.cardform.presentation.viewmodel.scanner.ScannerState
import com.quanerex.android.cardform.scanner.CardOcrScanner
import com.quanerex.android.cardform.scanner.ScanTimeoutException
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.ocr.behaviour.ScannerOCRBehaviour
import com.quanerex.android.ocr.internal.exception.BehaviourOCRException
import com.quanerex.android.ocr.ui.OCRScannerConfig
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviourSettings
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerConfig
import com.quanerex.android.scanner.base.ui.ScannerResult

@Suppress("TooManyFunctions")
internal class CardFormScanCardActivity : AbstractActivity(), ScannerErrorListener, ScannerUiCallback, ScannerLifecycle {

    private val bindingDelegate =
        ActivityViewBindingProperty(CardformScanCardActivityBinding::class.java)

    private val binding: CardformScanCardActivityBinding by bindingDelegate

    private val viewModel: CardFormScanCardViewModel by viewModels { ScanCardFactoryProvider() }

    /**
     * Created once, on first access. The settings handler configures this scanner and
     * onBehavioursCreated passes it to the behaviour, so both act on the same instance.
     */
    private val provider: CardOcrScanner by lazy { CardOcrScanner() }

    /**
     * Assigned only in onBehavioursCreated. The scanner state handler reads it, so reading it
     * before that callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var ocrBehaviour: ScannerOCRBehaviour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideActivityKeyboard()
        // A missing extra is tolerated here. The container is initialized only when a CardForm is
        // present under CARD_FORM_KEY, which is the same key the tap-to-everything activity reads.
        intent.extras?.getParcelable<CardForm>(CARD_FORM_KEY)
            ?.let { CardFormContainer.Provider.getInstance().initialize(this, it) }
        binding.scanCardToolbar.setBackgroundColor(getColor(AndesR.color.andes_transparent))
        setSupportActionBar(binding.scanCardToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        setupObservers()
        setOnClickListeners()

        onBackPressedDispatcher.addCallback(this, ScanCardBackPressedCallback(this))
        // Called last, after setupObservers has wired the scannerSettings handler that hands the
        // settings to the provider.
        viewModel.getScannerSettings()
    }

    private fun setupObservers() {
        a4.b(viewModel.scannerSettings, this) {
            provider.setScannerSettings(it)
        }

        a4.b(viewModel.error, this) {
            showCpMessage(it)
        }

        // ON turns the behaviour's flash on and OFF turns it off. This goes through ocrBehaviour,
        // not through this activity's own setFlashEnabled, which does nothing.
        a4.b(viewModel.scannerState, this) { state ->
            with(ocrBehaviour) {
                when (state) {
                    ScannerState.ON -> setFlashEnabled(true)
                    ScannerState.OFF -> setFlashEnabled(false)
                }
            }
        }

        a4.b(viewModel.scannerCardData, this) {
            binding.cardFormScanCardPaymentInformation.setCardData(it)
        }
    }

    private fun setOnClickListeners() {
        binding.traditionalButton.setOnClickListener(ActionClickListener())
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val builder = ScannerOCRBehaviour.ScannerOCRBehaviourBuilder()
        builder.sessionId = "card-form-scan-card"
        builder.scannerViewId = R.id.scan_card_container
        builder.scannerListener = this
        builder.scannerConfig = getConfig()
        builder.scannerLifecycle = this
        builder.scannerErrorListener = this
        builder.uiCallback = this
        builder.customProvider = provider
        builder.enabledAutoRun = false
        // A null config stops setup with BehaviourOCRException before the behaviour is built,
        // which leaves ocrBehaviour unassigned.
        if (builder.scannerConfig == null) {
            throw BehaviourOCRException()
        }
        val behaviour = ScannerOCRBehaviour(builder)
        behaviourCollection.addBehaviour(behaviour)
        ocrBehaviour = behaviour
    }

    private fun getConfig() = OCRScannerConfig.OCRScannerConfigBuilder("").apply {
        showOverlay = true
        enabled = true
        scannerConfig = ScannerConfig(ScannerConfig.Builder().apply {
            showSpinner = true
        })
        ScannerBehaviourSettings.getInstance()
        autoStop = false
    }.build()

    override fun onScanResult(scannerResult: ScannerResult?) {
        // A null result is dropped; any other result is handed to the view model.
        scannerResult?.let { viewModel.setScannerResult(it) }
    }

    override fun onScannerException(scannerException: ScannerException) {
        // Every exception is tracked first, with an empty string when it has no message. A
        // PermissionException finishes with RESULT_OK and puts the message under
        // SCANNER_RESULT_PERMISSION_ERROR_KEY, so the caller tells this case apart by the extra,
        // not by the result code. A ScanTimeoutException keeps the screen open and reports
        // setScannerError. Other exception types are only tracked.
        viewModel.trackEventError(scannerException.message ?: "")
        if (scannerException is PermissionException) {
            val extras = Intent()
            extras.putExtra(SCANNER_RESULT_PERMISSION_ERROR_KEY, scannerException.message)
            setResult(RESULT_OK, extras)
            finish()
        }
        if (scannerException is ScanTimeoutException) {
            viewModel.setScannerError()
        }
    }

    override fun showMessage(message: Message?) = Unit

    override fun reset() = Unit

    override fun setFlashEnabled(isEnabled: Boolean) = Unit

    override fun setTorchEnabled(isEnabled: Boolean) = Unit

    override fun setViewState(viewState: Int) = Unit

    override fun onCameraReady() = Unit

    override fun onRawValue(rawValue: String?) = Unit

    /**
     * The up arrow enabled in onCreate tracks an abort, finishes the activity and returns true to
     * mark the item handled. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        viewModel.trackAbort()
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    private inner class ActionClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            viewModel.trackTraditional()
        }
    }

    companion object {
        private const val CARD_FORM_KEY = "card_form"
        private const val SCANNER_RESULT_PERMISSION_ERROR_KEY = "result_scanner_permission_error_key"
    }
}
