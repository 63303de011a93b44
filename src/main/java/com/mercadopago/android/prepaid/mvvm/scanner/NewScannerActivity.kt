/*
 * Hosts a camera OCR scanner for the prepaid flow and turns its first recognised value into the
 * screen's success action. When behaviours are created, the scanner is configured from the layout
 * properties in the shared empty-state holder, and server components arriving through the view
 * model become coloured hint messages on the scanner view. Each hint's text is mapped to its click
 * event, so the camera-ready callback can open the URL of the hint last shown. The scanState flags
 * and the timeout timer link the result, bottom-sheet and loading callbacks. The scanner view is
 * fetched only once the model state first emits, so later callbacks depend on that having
 * happened.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.C0
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.ocr.behaviour.ScannerOCRBehaviour
import com.quanerex.android.ocr.ui.OCRScannerConfig
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.behaviour.ScannerLifecycle
import com.quanerex.android.scanner.base.behaviour.ScannerUiCallback
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUiConfig
import com.quanerex.android.scanner.base.ui.ScannerView
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.ScannerActivityBinding
import com.mercadopago.android.prepaid.common.configuration.EmptyStateHolder
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.CustomMessage
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.common.dto.styles.GenericColor
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.common.util.TrackingUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import java.util.Timer

class NewScannerActivity :
    StandardNavigationActivity<ScannerViewModel, ScannerModel, ScannerActivityBinding>(ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)),
    ScannerErrorListener, AndesBottomSheetCallback, ScannerUiCallback, ScannerLifecycle {

    /**
     * Converts the component "time" property, given in seconds, into the milliseconds that
     * CustomMessage takes.
     */
    private val millisPerSecond = 1000
    private lateinit var scannerView: ScannerView
    private var bottomSheet: AndesBottomSheet? = null
    private var timer: Timer? = null
    /**
     * Hint messages spliced in after the first dynamic message when the torch chip is shown, and
     * re-applied on start.
     */
    private var extraMessages: List<CustomMessage>? = null
    private var messages: List<Message>? = null
    private var selectedMessage: CustomMessage? = null
    /**
     * Shared scan flags: hasResult blocks duplicate dispatches until the bottom sheet collapses,
     * and lightLevel is the threshold setViewState compares against.
     */
    private val scanState = ScannerData()
    private val behaviourTag = "scannerSinglePlayerPrepaid"
    private val logTag = "SCANNER"
    private val errorKey = "error"
    private val helpKey = "help"
    private val confirmEventName = "to_confirm"
    /**
     * Keyed by the message's plain text, so two hints with identical text share one entry and the
     * later one wins.
     */
    private val eventsByMessage = mutableMapOf<String, Event?>()

    /**
     * Walks "message" components, then their "message_content" children, then each text piece,
     * building one coloured CustomMessage per content node and pushing the list to the scanner
     * view.
     */
    fun buildDynamicMessages(components: List<Component>?): List<Message> {
        var newDynamicMessages = emptyList<Message>()
        components?.filter { it.type == "message" }?.forEach {
            val messageContentComponents = it.value?.components
            // The list is reset for each "message" component, so both the view and the return
            // value end up holding only the last component's contents.
            newDynamicMessages = emptyList()

            messageContentComponents?.filter { it.type == "message_content" }?.forEach {
                val spannableStringBuilder = SpannableStringBuilder()
                // Colour starts as white for each content node and carries over: a piece without
                // its own colour reuses the last colour set earlier in the same node.
                var foregroundSpan: ForegroundColorSpan = ForegroundColorSpan(C0.d(GenericColor.WHITE))

                it.value?.components?.forEach {
                    it.styles?.scannerMessageColor?.let {
                        foregroundSpan = ForegroundColorSpan(C0.d(it))
                    }
                    val spannableString = SpannableString(it.value?.text?.plus(" "))
                    // The span covers only the text, not the appended space; for "Scan" the string
                    // is "Scan " of length 5 and the span runs 0 to 4.
                    spannableString.setSpan(foregroundSpan, 0, it.value?.text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(spannableString)
                }

                // A time of 3 gives 3000 ms; a missing time gives 0.
                val scanMessage = CustomMessage(spannableStringBuilder, (it.properties?.time ?: 0) * millisPerSecond)
                eventsByMessage[scanMessage.message.toString()] = EventUtils.findEventByType("click", it.events)
                newDynamicMessages = newDynamicMessages.plus(scanMessage)
            }
            scannerView.setDynamicMessages(newDynamicMessages)
        }

        return newDynamicMessages
    }

    /**
     * Adds the OCR behaviour only when the holder has screen properties; if any link in that chain
     * is null, no scanner behaviour is registered.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        EmptyStateHolder.getInstance().model?.screen?.layout?.properties?.let { screenProperties ->
            val scannerUiConfig = ScannerUiConfig.Builder()
                .setShowSpinner(screenProperties.torchEnabled ?: true)
                .build()
            // A missing regex becomes an empty pattern, and a missing torch flag defaults to true
            // for both the spinner and the flash.
            val scannerConfig = OCRScannerConfig.OCRScannerConfigBuilder("")
                .setPattern((screenProperties.regex ?: "").toRegex())
                .setScannerConfig(scannerUiConfig)
                .setFlashEnabled(screenProperties.torchEnabled ?: true)
                .build()

            val scannerOCRBehaviour = ScannerOCRBehaviour.ScannerOCRBehaviourBuilder()
                .setScannerViewId(R.id.prepaidScannerView)
                .setScannerListener(this)
                .setLifecycleOwner(this)
                .setEnabledAutoStop(false)
                .setEventListener(this)
                .setSessionId(behaviourTag)
                .setScannerConfig(scannerConfig)
                .build()

            behaviourCollection.addBehaviour(scannerOCRBehaviour)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner view is looked up on every model emission, which is what initialises the
        // lateinit field used by the other callbacks.
        viewModel.getModelState()?.observe(this) {
            scannerView = findViewById(R.id.prepaidScannerView)
        }
        // Starting to load cancels the pending timeout so it cannot fire while the next step is in
        // progress.
        viewModel.isLoadingLiveData().observe(this) { isLoading ->
            if (isLoading == true) {
                timer?.cancel()
            }
        }
        viewModel.getNewComponentsLiveData().observe(this) {
            messages = buildDynamicMessages(it)
        }
    }

    /**
     * Detaches listeners and cancels the frame and light-sensor jobs so the scanner view's pieces
     * stop calling back into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        scannerView.listener = null
        scannerView.scanner.release()
        val frameView = scannerView.frameView
        if (frameView != null && scannerView.frameConfig != null) {
            frameView.job?.cancel()
            frameView.actionableChip?.setActionableListener(null)
        }
        scannerView.lightSensor?.let { sensor ->
            sensor.sensorManager.unregisterListener(sensor)
            sensor.listener = null
            sensor.job?.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        extraMessages?.let { scannerView.setDynamicMessages(it) }
        // When a sheet exists, scanning is restarted and the sheet re-expanded on return to the
        // screen.
        bottomSheet?.let {
            scannerView.startScanning()
            it.expand()
        }
    }

    /**
     * Treats viewState as a light reading; 0 is ignored and a reading equal to lightLevel changes
     * nothing.
     */
    override fun setViewState(viewState: Int) {
        if (viewState == DEFAULT_INDEX) {
            return
        }
        // Below the light threshold the torch chip is shown, above it the chip is hidden again.
        if (viewState < scanState.lightLevel && !scannerView.isChipVisible()) {
            messages?.let {
                val newMessages = mutableListOf<Message>()
                if (it.isNotEmpty()) {
                    newMessages.addAll(it)
                    // Extra hints go at index 1; messages [A, B] with extras [X] give [A, X, B].
                    // With no messages the view gets an empty list but the torch is still shown.
                    extraMessages?.let { extra -> newMessages.addAll(DEFAULT_INDEX.plus(1), extra) }
                }

                scannerView.setDynamicMessages(newMessages)
                scannerView.setTorchVisible(true)
            }
        } else {
            if (viewState > scanState.lightLevel && scannerView.isChipVisible()) {
                scannerView.setTorchVisible(false)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun reset() { /* Nothing to do here. */ }

    override fun onScannerException(error: ScannerException) {
        // Only permission failures close the screen; other scanner errors are ignored.
        if (error is PermissionException) {
            finish()
            Log.debug(logTag)
        }
    }

    override fun onRawValue(rawValue: String?) {
        Log.debug(logTag)
    }

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory {
        return ScannerViewModel.ViewModelFactory(viewTimeMeasurer)
    }

    override fun onDismiss() { /* Nothing to do here. */ }

    /**
     * If the hint last shown has a click event with a URL, clears the hints, tracks a help event
     * and opens that URL; a missing handler activity is ignored.
     */
    override fun onCameraReady() {
        try {
            val event = eventsByMessage[selectedMessage?.message.toString()]
            event?.action?.value?.url?.let {
                val intent = PrepaidIntents.buildViewIntent(applicationContext, Uri.parse(it))

                // A single empty message with zero duration replaces the hints on screen.
                val clearMessage = listOf(CustomMessage("", 0))
                scannerView.setDynamicMessages(clearMessage)
                val prepaidEvent = TrackableFactory.createEvent(TrackingNode(TrackingUtils.mdGaChannels, "single_player/prepaid/scanner", helpKey, null, null), helpKey, null)
                PrepaidCoordinator.getInstance().trackingManager.track(prepaidEvent)

                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // Nothing to do here.
        }
    }

    override fun showMessage(messageView: Message?) {
        // Remembers the hint on screen so onCameraReady can look up its event; non-CustomMessage
        // values store null.
        selectedMessage = messageView as? CustomMessage
    }

    /**
     * Only the first entry of the result is read; the timeout is cancelled and scanning restarted
     * before the duplicate check.
     */
    override fun onScanResult(result: ScannerResult?) {
        val value = result?.dataResult?.get(0)?.value
        timer?.cancel()
        scannerView.startScanning()
        // Because scanning keeps running, later results are dropped until onCollapse clears
        // hasResult, so the confirm event and success action fire once per sheet cycle.
        if (!scanState.hasResult && value != null) {
            scanState.hasResult = true
            viewModel.trackEvent(confirmEventName, null)
            ActionDispatcher
                .dispatch(GenericAction.Builder(scanState.onSuccess)
                    .setPopupValue(ScannerUiAdapter(this))
                    .filledBlockScreenShotValue(ScannerPayload(value))
                    .build())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ScannerActivityBinding.inflate(inflater)
    }

    override fun onExpand() { /* Nothing to do here. */ }

    /**
     * Collapsing the sheet resumes the scanner, clears both flags and starts a new one-shot
     * timeout of scannerTimeout milliseconds.
     */
    override fun onCollapse() {
        scannerView.scanner.resume()
        scanState.hasResult = false
        scanState.isShowingError = false
        // A non-daemon Timer runs NewScannerTimeoutTask once after the delay; results, loading and
        // destruction cancel it.
        timer = Timer(false).apply {
            schedule(NewScannerTimeoutTask(this@NewScannerActivity), scanState.scannerTimeout.toLong())
        }
    }

    override fun setTorchEnabled(enabled: Boolean) {
        Log.debug(logTag)
    }

    override fun setFlashEnabled(enabled: Boolean) {
        Log.debug(logTag)
    }

    override fun onHide() { /* Nothing to do here. */ }
}
