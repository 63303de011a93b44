/*
 * A ConstraintLayout that hosts a camera scanner preview, an optional styled frame with torch and
 * chip controls, a loading view and a light sensor. Each constructor inflates the same base layout
 * into itself. After that, setUpScanner, or setUpDeferredScanner which shows a spinner and hides
 * the preview first, must run before anything reads the lateinit scanner. Setup adds the ScannerUi
 * view to the preview container. It inflates the frame stub only when a UI config exists and binds
 * a frame callback to it. The frame-related methods do nothing while frameView is still null.
 * Torch state lives in torchOn and is carried through state saving by the nested State class.
 */
package com.quanerex.android.scanner.base.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.SensorManager
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.scanner.base.ScannerLayouts
import com.quanerex.android.scanner.base.ScannerViews
import com.quanerex.android.scanner.base.internal.UiConfigHolder
import com.quanerex.android.scanner.base.internal.sensor.LightSensor
import com.quanerex.android.scanner.base.internal.ui.LoadingViewHelper
import com.quanerex.android.scanner.base.internal.ui.ScannerLoadingView
import com.quanerex.android.scanner.base.internal.ui.StyleableFrameView
import com.quanerex.android.scanner.base.internal.ui.ViewHideListener
import kotlin.math.roundToInt

open class ScannerView : ConstraintLayout {

    /**
     * Assigned only in setUpScanner. Reading it earlier, as startScanning or
     * onRestoreInstanceState do, throws UninitializedPropertyAccessException.
     */
    lateinit var scanner: ScannerUi

    var scannerListener: ScannerListener? = null
    var frameCallback: ScannerViewCallback? = null
    var frameView: StyleableFrameView? = null
    var loadingView: ScannerLoadingView? = null
    /**
     * Written by onRestoreInstanceState, read by onSaveInstanceState, and passed to the frame
     * setup so the torch button starts in the matching selected state.
     */
    var torchOn: Boolean = false

    /**
     * Created only when the options enable flash, and stays null otherwise.
     */
    var sensorTracker: LightSensor? = null

    /**
     * All three constructors inflate the same layout with this view as root, so the child views
     * looked up by id later exist once construction ends.
     */
    constructor(context: Context) : super(context) {
        val layout = ScannerLayouts.ml_scanner_view_layout
        LayoutInflater.from(context).inflate(layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layout = ScannerLayouts.ml_scanner_view_layout
        LayoutInflater.from(context).inflate(layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val layout = ScannerLayouts.ml_scanner_view_layout
        LayoutInflater.from(context).inflate(layout, this)
    }

    fun startScanning() {
        scanner.release()
    }

    /**
     * Shows or hides the loading view.
     * @param show true to show the view or false to hide.
     */
    fun setLoadingVisibility(show: Boolean) {
        // Does nothing until setUpScanner has found the loading view, which happens only when the
        // options ask for the guide.
        loadingView?.let {
            if (show) {
                LoadingViewHelper.recycleStaticImage(it)
                it.subscribe()
                it.announceForAccessibility(it.contentDescription)
            } else {
                // Hiding fades alpha from 1 to 0 over 250 ms, and ViewHideListener is attached to
                // the fade. hideLoading runs right after the fade starts, without waiting for it
                // to finish.
                val fade = ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).apply {
                    duration = 250L
                    addListener(ViewHideListener(it))
                }
                fade.start()
                it.hideLoading()
            }
        }
    }

    /**
     * Show or hide torch button
     */
    fun setTorchVisible(visible: Boolean) {
        frameView?.setTorchVisibility(visible)
    }

    /**
     * Casts to State without a check, so the parcelable must be the one built by
     * onSaveInstanceState. The scanner must already be set up, because setTorchEnabled is called
     * on it.
     */
    final override fun onRestoreInstanceState(p: Parcelable?) {
        val savedState = p as State
        super.onRestoreInstanceState(savedState.superState)
        savedState.isTorchOn.also {
            torchOn = it
            scanner.setTorchEnabled(it)
            torchOn = it
            frameView?.setTorchSelected(it)
        }
    }

    /**
     * Only the torch flag is added on top of the superclass state.
     */
    final override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val state = State(superState)
        state.isTorchOn = torchOn
        return state
    }

    /**
     * Sets the messages that will be shown in the dynamic instructions section of the frame.
     * Has no effect if the frame has not been set up.
     *
     * @param dynamicList The messages to show.
     */
    open fun setDynamicMessages(dynamicList: List<Message>) {
        frameView?.setDynamicList(dynamicList)
    }

    /**
     * The margin is taken in dp and converted to pixels with the display density. For example, 40
     * at density 2.75 gives 110 px. The result is written into the view's existing layout params
     * object.
     */
    open fun setFrameBottomMargin(margin: Int) {
        val view = findViewById<View>(ScannerViews.fakeBottom)
        val params = view.layoutParams
        val scale: Float = context.applicationContext.resources.displayMetrics.density
        params.height = (margin * scale).roundToInt()
    }

    open fun setPreSubscribeOnChipClick(listener: OnClickListener?) {
        frameView?.setPreSubscribeOnChipClick(listener)
    }

    /**
     * Shows the loading spinner and hides the preview container before the normal setup. Nothing
     * in this class makes the preview visible again.
     */
    open fun setUpDeferredScanner(scannerBuilder: ScannerOptions, lifecycleOwner: LifecycleOwner, scanner: ScannerUi) {
        val spinner: AndesProgressIndicatorIndeterminate = findViewById(ScannerViews.scannerLoadingSpinner)
        spinner.visibility = View.VISIBLE
        spinner.y0()
        findViewById<FrameLayout>(ScannerViews.scannerView).visibility = View.INVISIBLE
        setUpScanner(scannerBuilder, lifecycleOwner, scanner)
    }

    open fun setUpScanner(
        scannerBuilder: ScannerOptions,
        lifecycleOwner: LifecycleOwner,
        scanner: ScannerUi
    ) {
        this.scanner = scanner

        val container = findViewById<FrameLayout>(ScannerViews.scannerView)
        // The created view is added to the preview container only when createView returns
        // non-null.
        scanner.createView(lifecycleOwner, context, scannerBuilder.previewSize)
            ?.also { container.addView(it) }

        scanner.setOptions(scannerBuilder)

        if (scannerBuilder.showGuide) {
            loadingView = findViewById(ScannerViews.scannerLoading)
        }

        // Zero skips the bottom container stub. Any other value is used as the stub's layout
        // resource and inflated.
        if (scannerBuilder.maxItems != 0) {
            findViewById<ViewStub>(ScannerViews.bottom_container).apply {
                layoutResource = scannerBuilder.maxItems
                inflate()
            }
        }

        val configHolder = UiConfigHolder(scannerBuilder)
        // Without a UI config, no frame, frame callback or top gradient is set up, and frameView
        // stays null.
        configHolder.uiConfig?.let {
            setFrameBottomMargin(it.displayTime)
            findViewById<ViewStub>(ScannerViews.frame)?.apply {
                layoutResource = ScannerLayouts.ml_scanner_frame_layout
                // The inflated frame is set up with the current torch flag, then bound to a new
                // ScannerViewCallback that holds this view.
                frameView = inflate().findViewById(ScannerViews.styleableFrameView)
                frameView!!.setup(configHolder, torchOn)
                frameCallback = ScannerViewCallback(this@ScannerView)
                frameView?.bindListener(frameCallback!!)
            }
            // The top gradient inside the frame is shown only when the config enables animation.
            if (it.animate) {
                frameView?.let { frame ->
                    frame.findViewById<View>(ScannerViews.topGradient).visibility = View.VISIBLE
                }
            }
        }

        if (scannerBuilder.flashEnabled) {
            sensorTracker = LightSensor(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        }
    }

    fun setChipsPosition(position: ChipsPosition) {
        // Returns without change when the frame has not been set up.
        val frameView = frameView ?: return
        when (position) {
            ChipsPosition.TOP -> {
                frameView.adjustConstraintsTop()
            }
            ChipsPosition.BOTTOM -> {
                // The BOTTOM case needs the chip's parent to be a ConstraintLayout. Otherwise
                // nothing changes.
                val container = (frameView.chipView?.parent as? ConstraintLayout) ?: return
                val chip = frameView.chipView ?: return
                // The chip's top and bottom constraints are cleared and the top gradient is
                // anchored above leftView. The chip's bottom is then attached to the top of the
                // horizontal guideline, and the set is applied back to the same container.
                u.e(container).apply {
                    clear(chip.id, ConstraintSet.BOTTOM)
                    clear(chip.id, ConstraintSet.TOP)

                    clear(ScannerViews.topGradient, ConstraintSet.BOTTOM)
                    connect(
                        ScannerViews.topGradient, ConstraintSet.BOTTOM,
                        ScannerViews.leftView, ConstraintSet.TOP
                    )

                    connect(
                        chip.id, ConstraintSet.BOTTOM,
                        ScannerViews.horizontalGuideLine, ConstraintSet.TOP
                    )
                }.applyTo(container)
            }
        }
    }

    fun clearFrame() {
        frameView?.clearContent()
    }

    /**
     * True only when a chip view exists, its torch is not animating and its torch button is
     * visible. False whenever the frame or chip view is missing.
     */
    fun isChipVisible(): Boolean =
        frameView?.chipView?.let {
            !it.torchAnimating && it.torchButton?.visibility == View.VISIBLE
        } ?: false

    /**
     * Parcels the superclass state followed by one byte, 1 for torch on and 0 for off. The parcel
     * constructor reads them back in the same order.
     */
    class State : BaseSavedState {
        var isTorchOn = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            isTorchOn = parcel.readByte() == 1.toByte()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (isTorchOn) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State =
                    State(parcel)

                override fun newArray(size: Int): Array<State?> =
                    arrayOfNulls(size)
            }
        }
    }
}
