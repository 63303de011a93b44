/*
 * Hosts an OCR scanner screen: it registers a ScannerOCRBehaviour that reports back to this
 * activity, and it cycles hint messages over the scanner view. When a result arrives, the first
 * recognized value is shown in a bottom sheet with confirm and cancel buttons. A 60-second Timer
 * started in onCreate runs ScannerTimeoutTask; l() schedules a new one and clears the result
 * flags, while h() and onDestroy cancel it. resultShown keeps a second result from replacing the
 * one on display. lastMessage records the message most recently reported through D3, so that t0
 * can tell whether the help message was showing.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.ocr.behaviour.ScannerOCRBehaviour
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerView
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.ScannerActivityBinding
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.CustomMessage
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.common.util.TrackingUtils
import java.util.Timer

class ScannerActivity : AbstractActivity(), com.quanerex.android.scanner.base.behaviour.g,
    com.quanerex.android.andesui.bottomsheet.i, com.quanerex.android.scanner.base.behaviour.b,
    com.quanerex.android.scanner.base.behaviour.d {

    /**
     * lateinit and assigned in onCreate; onStart and the scanner callbacks read it, so any access
     * before onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var scannerView: ScannerView
    var bottomSheet: AndesBottomSheet? = null
    lateinit var binding: ScannerActivityBinding

    var timer: Timer? = null
    /**
     * Set once a result is put in the bottom sheet; U2 returns early while it is true, and l()
     * resets it.
     */
    var resultShown = false
    var messageShown = false
    var lastMessage: CustomMessage? = null
    /**
     * Both bottom-sheet button listeners receive this one instance, so they throttle against a
     * shared state.
     */
    val actionHandler = ThrottledClickListener.ThrottleState()

    /**
     * state 0 is ignored. Below 5, if scannerView.z0() is false, the torch message is shown first.
     * Above 5, scannerView.C0(false) is called if z0() is true. Exactly 5 does nothing.
     */
    override fun A(state: Int) {
        if (state == 0) return

        if (state < 5) {
            if (scannerView.z0().not()) {
                val torchMessage = getString(R.string.prepaid_scanner_torch_message)
                val list = mutableListOf<CustomMessage>(CustomMessage(torchMessage, 3000))
                // Inserting at index 1 keeps the torch message first, giving [torch, "", initial
                // prompt, help], each shown for 3000 ms.
                list.addAll(1, buildDynamicMessages())
                scannerView.setDynamicMessages(list)
            }
        } else if (state > 5) {
            if (scannerView.z0()) {
                scannerView.C0(false)
            }
        }
    }

    override fun Q1(enabled: Boolean) {
        Log.a("SCANNER")
    }

    override fun j2(enabled: Boolean) {
        Log.a("SCANNER")
    }

    /**
     * Builds a ScannerOCRBehaviour bound to R.id.prepaidScannerView, with this activity passed in
     * three listener slots. It registers the behaviour with the collection after the superclass
     * has run.
     */
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        val ocrScannerBehaviourBuilder = ScannerOCRBehaviour.a().apply {
            d = R.id.prepaidScannerView
            c = this@ScannerActivity
            val scannerConfig = com.quanerex.android.scanner.base.ui.a(
                com.quanerex.android.scanner.base.ui.a.a_2().apply {
                    c = true
                }
            )
            val ocrScannerConfig = com.quanerex.android.ocr.ui.b.a("").apply {
                j = Regex("")
                e = scannerConfig
                f = true
            }
            b = com.quanerex.android.ocr.ui.b(ocrScannerConfig, null)
            a = this@ScannerActivity
            h = false
            f = this@ScannerActivity
            i = "scannerSinglePlayerPrepaid"
        }
        behaviourCollection.m(ScannerOCRBehaviour(ocrScannerBehaviourBuilder))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views come from the generated binding; scannerView and bottomSheet are taken from it
        // before any callback or onStart can read them.
        binding = ScannerActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        scannerView = binding.scannerView
        bottomSheet = binding.scannerBottomSheet
        bottomSheet?.setBottomSheetListener(this)
        // The 60-second timeout starts with the activity, not with the first scan.
        scheduleTimeout()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Every start resets the overlay to the default message cycle from buildDynamicMessages.
        scannerView.setDynamicMessages(buildDynamicMessages())
        bottomSheet?.run {
            scannerView.A0()
            A()
        }
    }

    override fun t0() {
        try {
            // toString turns the blue-spanned help message back into plain text, so it can equal
            // the help string. A null lastMessage yields "null", which never matches.
            val messageValue = lastMessage?.message.toString()
            val helpMessage = getString(R.string.prepaid_scanner_help_message)
            if (messageValue == helpMessage) {
                // Without a user id nothing happens. If no activity can open the link, the
                // ActivityNotFoundException is swallowed below.
                AuthenticationFacade.getUserId()?.let { userId ->
                    val link =
                        "exampleapp://cx.example/support/yoshi?title=Ayuda&direct_access=%7B%22content_id%22%3A21336%7D&user_id={userId}&source_id=1111"
                    // The {userId} placeholder is replaced ignoring case.
                    val url = link.replace("{userId}", userId, true)
                    val intent = PrepaidIntents.buildViewIntent(applicationContext, Uri.parse(url))
                    val list = listOf<CustomMessage>(CustomMessage("", 3000))
                    scannerView.setDynamicMessages(list)
                    trackEvent("help")
                    startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // no op
        }
    }

    /**
     * Only the torch message calls scannerView.C0(true). A message that is not a CustomMessage
     * sets lastMessage to null.
     */
    override fun D3(message: Message) {
        val messageShowsNumber =
            getString(R.string.prepaid_scanner_torch_message) == message.message
        if (messageShowsNumber) scannerView.C0(true)
        lastMessage = message as? CustomMessage
    }

    /**
     * The value of the first data result is taken. A0() runs before the checks, so it is called
     * even for null or repeated results.
     */
    override fun U2(result: ScannerResult?) {
        val secretNumber: String? = result?.dataResult?.get(0)?.value
        scannerView.A0()
        // Nothing new is shown while a result is already displayed or when there is no value.
        if (resultShown || secretNumber == null) return
        bottomSheet?.let {
            it.F()
            trackEvent("to_confirm")
            val scannerResultView: View =
                View.inflate(this, R.layout.prepaid_scanner_bottom_sheet, null)
            scannerResultView.findViewById<TextView>(R.id.scannerResult).text = secretNumber
            scannerResultView.findViewById<TextView>(R.id.scannerTitle).text =
                getString(R.string.prepaid_scanner_confirm_title)
            scannerResultView.findViewById<TextView>(R.id.scannerDescription).visibility = View.GONE
            val scannerButton = scannerResultView.findViewById<AndesButton>(R.id.scannerButton)
            scannerButton.text = getString(R.string.prepaid_scanner_confirm)
            // Confirm passes the scanned number to ConfirmNumberAction, and cancel runs
            // InputDeviceNumberAction; both throttle through actionHandler.
            scannerButton.setOnClickListener(ConfirmNumberAction(secretNumber, this, actionHandler))
            scannerResultView.findViewById<AndesButton>(R.id.scannerCancelButton).setOnClickListener(
                InputDeviceNumberAction(this, actionHandler)
            )
            it.setContent(scannerResultView)
            // From here on, U2 ignores results until l() clears the flag.
            resultShown = true
            it.D()
        }
    }

    override fun C3(error: ScannerException) {
        // Only permission errors close the screen; other scanner errors are ignored.
        if (error !is PermissionException) return
        finish()
        error.message
        error.currentState
        Log.a("SCANNER")
    }

    override fun J1() {
        // must be implemented, but no action is necessary here
    }

    /**
     * Starts a new 60-second timeout, clears both flags so the next scan can be shown, calls
     * scannerView.J.d() and restores the default messages.
     */
    override fun l() {
        scheduleTimeout()
        resultShown = false
        messageShown = false
        scannerView.J.d()
        scannerView.setDynamicMessages(buildDynamicMessages())
    }

    /**
     * Replaces the overlay with a single empty message and cancels the timeout; l() schedules a
     * new one.
     */
    override fun h() {
        scannerView.setDynamicMessages(listOf(CustomMessage("", 3000)))
        timer?.cancel()
    }

    override fun Y2() {
        // must be implemented, but no action is necessary here
    }

    override fun v() {
        // must be implemented, but no action is necessary here
    }

    override fun y0(state: String) {
        Log.a("SCANNER")
    }

    /**
     * Each call creates a new Timer and stores it in timer. That Timer runs ScannerTimeoutTask
     * once, after 60000 ms.
     */
    fun scheduleTimeout() {
        timer = Timer(false).apply {
            schedule(ScannerTimeoutTask(this@ScannerActivity), 60 * 1000L)
        }
    }

    /**
     * Returns a new list of three 3000 ms messages: an empty one, the scanner prompt, and the help
     * text coloured blue from index 19 to its end. setSpan throws if the help string is shorter
     * than 19 characters.
     */
    fun buildDynamicMessages(): ArrayList<CustomMessage> {
        val list = ArrayList<CustomMessage>()
        val help = getString(R.string.prepaid_scanner_help_message)
        val spannable = SpannableString(help).apply {
            setSpan(ForegroundColorSpan(Color.BLUE), 19, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val initialMessage = getString(R.string.prepaid_scanner_message)
        val customMessage = CustomMessage(initialMessage, 3000)
        val customMessageSpannable = CustomMessage(spannable, 3000)
        list.add(CustomMessage("", 3000))
        list.add(customMessage)
        list.add(customMessageSpannable)
        return list
    }

    /**
     * The event name is used both as the tracking node's event and as the trackable's name, under
     * the single_player/prepaid/scanner path.
     */
    fun trackEvent(event: String) {
        val trackable = TrackableFactory.create(
            TrackingNode(TrackingUtils.baseTrackingValue, "single_player/prepaid/scanner", event, null, null),
            event,
            null
        )
        PrepaidCoordinator.getInstance().trackingManager.track(trackable)
    }

    companion object
}
