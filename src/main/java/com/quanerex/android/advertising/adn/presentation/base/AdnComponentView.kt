/*
 * Hosts an ad template in a card and reports the view's scroll position to the view model so it
 * can decide whether tracks are sent. Attaching to a window registers a lifecycle observer on the
 * view-tree owner. ON_CREATE subscribes to the view model's event, track and data streams,
 * ON_START runs a track check in automatic fetch mode, and ON_STOP drops those subscriptions. Data
 * from the stream is drawn by renderTemplate, and scroll events update initialOffset and
 * deltaBase, which feed the ratio given to the check calls. The scroll handlers act only after
 * setInitComponentData has set componentInitialized.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.domain.model.init.FetchMode
import com.quanerex.android.advertising.adn.presentation.base.callback.ErrorCallback2
import com.quanerex.android.advertising.adn.presentation.base.callback.LoadingCallback
import com.quanerex.android.advertising.adn.presentation.base.callback.SuccessCallback
import com.quanerex.android.advertising.adn.presentation.base.template.TemplateFactory

open class AdnComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * to be removed in next releases
     */
    @Deprecated(
        message = "to be removed in next releases",
        level = DeprecationLevel.WARNING
    )
    var lifecycleOwner: LifecycleOwner? = null

    private var dismissListener: ErrorCallback2? = null

    private var tracksSent = false
    private var initialOffset = INITIAL_STATE
    private var componentInitialized = false

    /**
     * Read once at construction and passed unchanged to every track check.
     */
    private val density: Float = context.resources.displayMetrics.density
    /**
     * Uses initialOffset plus the current screen offset when that sum is nonzero, otherwise keeps
     * deltaBase. Example: initialOffset 300 with an offset of -300 sums to 0, so the previous
     * deltaBase is kept and is never replaced by zero here.
     */
    private val delta: Float
        get() = (initialOffset + diffBottomScreenVsTopView)
            .takeIf { it != INITIAL_STATE }?.toFloat()
            ?: deltaBase

    /**
     * Created from the context on first access, so nothing is built until a lifecycle event, draw
     * or setter first reads viewModel.
     */
    private val viewModelLazy = lazy {
        DependencyFactory.createViewModel(context)
    }

    val viewModel: AdnComponentViewModel get() = viewModelLazy.value

    /**
     * Positive when the view's top lies below the visible bottom edge. Example: top at y 2000 with
     * a bottom edge of 1800 gives 200; a top at 1500 gives -300.
     */
    private val diffBottomScreenVsTopView: Int get() = viewInWindow - windowBottom

    private val viewInWindow: Int
        get() {
            // getLocationInWindow fills the array as x then y, so index 1 is the top edge.
            val location = intArrayOf(0, 0)
            getLocationInWindow(location)
            return location[1]
        }

    private val windowBottom: Int
        get() {
            val visibleDisplayFrameRect = Rect()
            getWindowVisibleDisplayFrame(visibleDisplayFrameRect)
            return visibleDisplayFrameRect.bottom
        }

    private val xAxis: Float
        get() {
            val location = intArrayOf(0, 0)
            getLocationInWindow(location)
            return location[0].toFloat()
        }

    /**
     * Starts tiny but nonzero because the check calls divide by it. Example: an offset of -300
     * gives 1 - (-300 / 0.0001) = 3000001.
     */
    private var deltaBase = 0.0001f
    private var fetchMode = FetchMode.AUTOMATIC

    /**
     * Repeated events of a kind re-run the same step, so each step guards itself with hasObservers
     * or a fetch-mode test.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> loadObservers()
            Lifecycle.Event.ON_START -> checkTracks(fetchMode == FetchMode.AUTOMATIC)
            Lifecycle.Event.ON_STOP -> unobserveViewModel()
            else -> {}
        }
    }

    protected open fun renderTemplate(data: AdnTemplateWrapper?) {
        // Clears the previous content first, so a null wrapper or a wrapper without a template
        // leaves the card empty.
        removeAllViews()
        data?.let { wrapper ->
            wrapper.adnTemplate?.let { adnTemplate ->
                val contentView = TemplateFactory.create(
                    context,
                    adnTemplate,
                    { adnEvent -> onEvent(adnEvent, adnTemplate) },
                    null
                )?.let { template ->
                    template.view.also { viewModel.registerAdView(it) }
                }
                // The view is registered with the view model before it is added, and adding it
                // calls onViewAdded, which runs another track check.
                contentView?.let {
                    it.addOnAttachStateChangeListener(AdnAttachStateListener(this, wrapper))
                    addView(it)
                }
            }
        }
    }

    /**
     * The ratio is 1 minus offset divided by deltaBase. Example: offset -300 and deltaBase 600
     * give 1.5.
     */
    private fun checkTracks(checkWithExternalLazyFetch: Boolean) {
        if (checkWithExternalLazyFetch) {
            viewModel.checkIfTracksWereSent(
                diffBottomScreenVsTopView,
                TRACK_INITIAL_VALUE - diffBottomScreenVsTopView / deltaBase,
                xAxis,
                density
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are re-initialised on each attach; if no view-tree owner exists, the lifecycle
        // steps never run.
        viewModel.initEvents()
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer stops the owner from calling back into a detached view.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs only on the first draw where f4.b is false for the component data. It fixes
        // deltaBase from delta once. A scroll handler that has already set tracksSent skips this
        // step.
        if (!f4.b(viewModel.getAdnComponentData()) && !tracksSent) {
            tracksSent = true
            deltaBase = delta
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Runs for every child added, whatever the fetch mode.
        checkTracks(true)
    }

    private fun loadObservers() {
        // A lifecycle observer added again on reattach receives ON_CREATE once more, so the
        // hasObservers checks below stop each stream from being observed twice.
        ViewTreeLifecycleOwner.get(this)?.let { owner ->
            if (!f4.b(viewModel.getAdnComponentData()) && !viewModel.isSendTrackTypePrint()) {
                viewModel.getEvent()
                    .takeUnless { it.hasObservers() }
                    ?.observe(owner) { adnEvent ->
                        handleAdState(adnEvent, this)
                    }
                viewModel.getCheckAndSendTracks()
                    .takeUnless { it.hasObservers() }
                    ?.observe(owner) { adnEvent ->
                        handleTrackState(adnEvent, this)
                    }
            }
            viewModel.getData()
                .takeUnless { it.hasObservers() }
                ?.observe(owner) { data ->
                    renderTemplate(data)
                }
        }
    }

    private fun unobserveViewModel() {
        // Mirrors loadObservers and removes every observer this owner holds on each stream.
        ViewTreeLifecycleOwner.get(this)?.let { owner ->
            if (!f4.b(viewModel.getAdnComponentData())) {
                viewModel.getEvent()
                    .takeIf { it.hasObservers() }
                    ?.removeObservers(owner)
                viewModel.getCheckAndSendTracks()
                    .takeIf { it.hasObservers() }
                    ?.removeObservers(owner)
            }
            viewModel.getData()
                .takeIf { it.hasObservers() }
                ?.removeObservers(owner)
        }
    }

    private fun onEvent(adnEvent: AdnEvent, template: AdnTemplate? = null) {
        // Only Fallback has an effect; it tells the dismiss listener, if any, that this view was
        // dismissed.
        when (adnEvent) {
            is AdnEvent.Fallback -> {
                this.dismissListener?.onDismissed(this)
            }

            else -> {}
        }
    }

    @JvmOverloads
    open fun setInitComponentData(
        adnComponentData: AdnComponentData,
        customFetchMode: FetchMode = FetchMode.AUTOMATIC
    ) {
        // The fetch mode is stored before the data, so a later ON_START uses it to decide whether
        // to check tracks.
        this.fetchMode = customFetchMode
        this.componentInitialized = true
        viewModel.setComponentData(adnComponentData)
    }

    open fun setOnSuccessComponentListener(adnComponentSuccess: SuccessCallback) {
    }

    open fun setOnLoadingComponentListener(adnComponentLoading: LoadingCallback) {
    }

    open fun setOnDismissComponentListener(adnComponentDismiss: ErrorCallback2) {
        this.dismissListener = adnComponentDismiss
    }

    companion object {
        private const val INITIAL_STATE = 0
        private const val TRACK_INITIAL_VALUE = 1.0f

        private fun handleTrackState(event: AdnEvent, view: AdnComponentView) {
            // Ignored until setInitComponentData has run or while the print track type is set.
            // Example: scrollY 100 and offset 200 give deltaBase 300 and a ratio of 1 - 200/300,
            // about 0.33.
            if (event is AdnEvent.OnScrollingXY && !view.viewModel.isSendTrackTypePrint() && view.componentInitialized) {
                view.tracksSent = true
                view.initialOffset = event.scrollY
                view.deltaBase = view.delta
                view.viewModel.checkIfTracksWereSent(
                    view.diffBottomScreenVsTopView,
                    TRACK_INITIAL_VALUE - view.diffBottomScreenVsTopView / view.deltaBase,
                    view.xAxis,
                    view.density
                )
            }
        }

        private fun handleAdState(event: AdnEvent, view: AdnComponentView) {
            // Legacy vertical scrolling skips the print-type test and calls the check variant
            // without lazy-fetch validation.
            if (event is AdnEvent.OnLegacyScrollingY) {
                if (view.componentInitialized) {
                    view.tracksSent = true
                    view.initialOffset = event.scrollY
                    view.deltaBase = view.delta
                    view.viewModel.checkIfTracksWereSentWithNotValidationLazyFetch(
                        view.diffBottomScreenVsTopView,
                        TRACK_INITIAL_VALUE - view.diffBottomScreenVsTopView / view.deltaBase,
                        view.xAxis,
                        view.density
                    )
                }
            } else if (!f4.b(view.viewModel.getAdnComponentData())) {
                // Other events go to handleTrackState, which acts only on OnScrollingXY; with no
                // view-tree owner nothing is forwarded.
                val owner = ViewTreeLifecycleOwner.get(view)
                val load = { handleTrackState(event, view) }
                // Inside a fragment, only load while that fragment is visible
                if (owner != null) {
                    if (owner is Fragment) {
                        if (owner.isVisible) {
                            load()
                        }
                    } else {
                        load()
                    }
                }
                if (event is AdnEvent.Idle) {
                    // doOnAttach runs at once if the view is already attached, otherwise on its
                    // next attach.
                    view.doOnAttach {
                        view.viewModel.findData()
                    }
                }
            }
        }
    }
}
