/*
 * Hosts an actionable chip that shows a queue of scanner messages and a torch toggle inside a
 * constraint layout. setup applies the UI config, and then bindListener or setDynamicList starts a
 * main-thread coroutine that collects Emitter output into the chip and forwards each message to
 * the scanner's message handler. The coroutine job, the message list and the torch state are
 * shared by these methods, and the list and torch state are also saved and restored across
 * configuration changes. While frozen is true, setDynamicList and clearContent do nothing.
 */
package com.quanerex.android.scanner.base.internal.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.scanner.base.ScannerLayouts
import com.quanerex.android.scanner.base.ScannerViews
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.internal.UiConfigHolder
import com.quanerex.android.scanner.base.internal.flow.Emitter
import com.quanerex.android.scanner.base.ui.ChipsPosition
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.scanner.base.ui.ScannerViewCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class StyleableFrameView : BaseScannerLayout, CoroutineScope {

    /**
     * Launched coroutines run on the main thread, so chip updates inside collect touch views
     * safely. The context carries no Job, so a running emission stops only through
     * emitterJob.cancel().
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Constructors
     */

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Vars
     */

    private var chipView: ActionableChipView? = null
    /**
     * This holds the current emission. Each restart cancels it first, so two collectors never
     * write to the same chip.
     */
    private var emitterJob: Job? = null
    private var actionableListener: ChipActionListener? = null

    // -1: torch not available, 0: off / hidden, 1: on / visible
    private var torchState: Int = -1
    /**
     * This is read here but never assigned in this class. While it is true, the message list
     * cannot be replaced or cleared.
     */
    private var frozen: Boolean = false

    /**
     * Functions
     */

    fun setup(frameScannerConfig: UiConfigHolder, torchOn: Boolean) {
        val uiConfig = frameScannerConfig.uiConfig

        // A missing config, or one with showSpinner off, forces the torch into the unavailable
        // state. That overrides any earlier setTorchVisibility call.
        if (uiConfig == null || !uiConfig.showSpinner) {
            torchState = -1
        }

        // For example, torchState 1 with torchOn false hides the torch. torchState -1 hides it
        // whatever torchOn is.
        when (torchState) {
            -1 -> chipView?.setTorchVisibility(false)
            else -> chipView?.setTorchVisibility(torchOn)
        }

        (uiConfig?.chipsPosition ?: ChipsPosition.BOTTOM).let {
            // BOTTOM, the default, keeps the inflated layout. Only TOP rewires the constraints.
            if (it == ChipsPosition.TOP) {
                adjustConstraintsTop()
            }
        }

        // The list is filled only when empty of any value, so a list restored by
        // onRestoreInstanceState is not replaced by the config messages.
        if (contentList == null) {
            contentList = if (uiConfig != null) uiConfig.messages else ArrayList()
        }
    }

    fun setDynamicList(messageList: List<Message>?) {
        if (frozen) return
        // Any running emission is cancelled before the list changes. With a null list, nothing
        // emits afterwards.
        emitterJob?.cancel()

        contentList = messageList
        if (contentList != null) {
            emitterJob = launch {
                Emitter.startMessagesEmission(contentList).collect { output ->
                    setPreviousMessageToDisplayed(output)

                    chipView?.setLoading(output.showSpinner())
                    chipView?.setChipText(output.getMessage(), output.shouldAnimate())
                    output.getContentDescription()?.let { desc ->
                        if (desc.isNotEmpty()) chipView?.setChipContentDescription(desc)
                    }

                    // The callback is cast to ScannerViewCallback, and its handler is cast to
                    // ScannerBehaviour.MessageHandler, so other implementations would throw here.
                    callback?.let { currentCallback ->
                        (currentCallback as ScannerViewCallback).scannerView.messageHandler?.let { handler ->
                            (handler as ScannerBehaviour.MessageHandler).onMessageEmitted(output)
                        }
                    }
                }
            }
        }
    }

    private fun setPreviousMessageToDisplayed(currentMessage: Message) {
        val messages = contentList
        // indexOf compares by equality. For the list [a, b, c], emitting c gives index 2 and marks
        // b displayed. Index 0 or -1 marks nothing.
        val index = messages.indexOf(currentMessage)
        val previous = if (index > 0) messages[index - 1] else null
        previous?.displayed = true
    }

    fun setTorchVisibility(enabled: Boolean) {
        torchState = if (enabled) 1 else 0
        chipView?.setTorchVisibility(enabled)
    }

    /**
     * Selecting the torch also sets torchState to 1 or 0, so the selection survives a save and
     * restore as visibility.
     */
    fun setTorchSelected(selected: Boolean) {
        torchState = if (selected) 1 else 0
        chipView?.setTorchSelected(selected)
    }

    fun bindListener(listener: ScannerViewCallback) {
        this.callback = listener
        // Binding restarts the emission from the current list with the new callback, so handlers
        // get messages only after binding.
        this.emitterJob?.cancel()

        chipView?.setActionableListener(actionableListener)
        if (contentList != null) {
            this.emitterJob = launch {
                Emitter.startMessagesEmission(contentList).collect { output ->
                    setPreviousMessageToDisplayed(output)

                    chipView?.setLoading(output.showSpinner())
                    chipView?.setChipText(output.getMessage(), output.shouldAnimate())
                    output.getContentDescription()?.let { desc ->
                        if (desc.isNotEmpty()) chipView?.setChipContentDescription(desc)
                    }

                    callback?.let { currentCallback ->
                        (currentCallback as ScannerViewCallback).scannerView.messageHandler?.let { handler ->
                            (handler as ScannerBehaviour.MessageHandler).onMessageEmitted(output)
                        }
                    }
                }
            }
        }
    }

    fun setPreSubscribeOnChipClick(onClickListener: View.OnClickListener) {
        chipView?.chip?.setOnClickListener(onClickListener)
    }

    fun clearContent() {
        if(frozen) return
        this.emitterJob?.cancel()

        // An empty list rather than null means a later setup call will not reload the config
        // messages.
        contentList = emptyList()
        // Clears the text and stops the spinner after the emission job is cancelled, so no late
        // emission overwrites the cleared chip.
        chipView?.setChipText(null, true)
        chipView?.setLoading(false)
    }

    override fun initViews(context: Context) {
        // The layout is inflated with this view as its parent, and the chip is then looked up
        // inside it.
        chipView = LayoutInflater
            .from(context)
            .inflate(ScannerLayouts.ml_scanner_actionable_frame_layout, this)
            .findViewById(ScannerViews.actionable)

        actionableListener = ChipActionListener(this)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        (parcelable as State).let { savedState ->
            super.onRestoreInstanceState(savedState.superState)

            torchState = savedState.lastTorchState

            // Torch visibility is applied only when the torch was available. The saved state 0
            // hides it, and 1 shows it.
            if (torchState != -1) {
                chipView?.setTorchVisibility(torchState == 1)
            }

            contentList = savedState.messageList
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        // The saved torch state and message list ride along with the superclass state in one State
        // object.
        val state = State(superState)
        state.lastTorchState = torchState
        state.messageList = contentList
        return state
    }

    fun adjustConstraintsTop() {
        (chipView?.parent as? ConstraintLayout)?.let {
            chipView?.let { nonNullChipView ->
                ConstraintSet().apply {
                    clone(it)
                    clear(nonNullChipView.id, ConstraintSet.BOTTOM)
                    clear(nonNullChipView.id, ConstraintSet.TOP)
                    clear(ScannerViews.topGradient, ConstraintSet.BOTTOM)
                    connect(ScannerViews.topGradient, ConstraintSet.BOTTOM, nonNullChipView.id, ConstraintSet.BOTTOM)
                    connect(nonNullChipView.id, ConstraintSet.TOP, ScannerViews.horizontalGuideLineTop, ConstraintSet.TOP)
                    applyTo(it)
                }
            }
        }
    }


    @StabilityInferred(parameters = 0)
    class State : View.BaseSavedState {
        var lastTorchState: Int = 0
        var messageList: List<Message>? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Fields are read in the same order writeToParcel writes them, first the torch int and
         * then the list. messageList is always a non-null list after reading.
         */
        constructor(`in`: Parcel) : super(`in`) {
            lastTorchState = `in`.readInt().toInt()
            val restoredMessages = ArrayList<Message>()
            `in`.readList(restoredMessages, Message::class.java.classLoader)
            messageList = restoredMessages
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(lastTorchState)
            out.writeList(messageList)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where the Android Parcelable mechanism
             * looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(`in`: Parcel): State {
                    return State(`in`)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }



}
