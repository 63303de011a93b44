/*
 * Zero-state panel that owns its webkit component and loads the experiment URL behind a shimmer,
 * then sends one LoadedEvent to its listener. setup shows the shimmer and starts the load.
 * onLoadComplete and the companion's onWebkitLoadedOnce both end the loading phase and share the
 * isLoadCompleted flag, so at most one LoadedEvent is sent per view. On the first detach the
 * listener is cleared and the component disposed.
 */
package com.quanerex.android.autosuggest.ui.autosuggest.zerostate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.assistant.chat.ui.chat.RetryAction
import com.quanerex.android.autosuggest.R
import com.quanerex.android.autosuggest.databinding.ZeroStateBinding
import com.quanerex.android.autosuggest.databinding.ZeroStateContentBinding
import com.quanerex.android.autosuggest.databinding.ZeroStateShimmerBinding
import com.quanerex.android.autosuggest.domain.entities.AutosuggestExperiment.ZeroStateExperiment
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout

class AutosuggestZeroStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ZeroStateBinding
    private val contentBinding: ZeroStateContentBinding
    private val shimmerBinding: ZeroStateShimmerBinding
    /**
     * Guards onDetachedFromWindow so the dispose runs only on the first detach, even if the view
     * is attached and detached again.
     */
    private var isDetached = false
    /**
     * Shared by onLoadComplete and onWebkitLoadedOnce; once it is true, neither one hides the
     * shimmer or sends LoadedEvent again, and nothing here sets it back to false.
     */
    private var isLoadCompleted = false

    private val shimmer: CanvasShimmerFrameLayout
        get() = shimmerBinding.zeroStateShimmer

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.autosuggest_zero_state_view, this)
        binding = ZeroStateBinding.bind(this)
        contentBinding = ZeroStateContentBinding.bind(binding.contentWrapper.root)
        shimmerBinding = ZeroStateShimmerBinding.bind(binding.zeroStateShimmer.root)
    }

    fun getWebkitComponentView(): View = binding.zeroStateWebkitComponent

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Hides the shimmer and shows the webkit component.
         */
        fun showWebkitComponent(view: AutosuggestZeroStateView) {
            // Unlike onWebkitLoadedOnce, this neither reads nor sets isLoadCompleted and sends no
            // event, and it also makes the component visible.
            view.shimmer.hideShimmer()
            view.shimmer.visibility = View.GONE
            view.binding.zeroStateWebkitComponent.visibility = View.VISIBLE
        }

        /**
         * Marks the load as complete once, hiding the shimmer and notifying the listener.
         */
        fun onWebkitLoadedOnce(view: AutosuggestZeroStateView) {
            if (!view.isLoadCompleted) {
                view.isLoadCompleted = true
                view.shimmer.hideShimmer()
                view.shimmer.visibility = View.GONE
                view.onZeroStateEventListener?.invoke(ZeroStateEvent.LoadedEvent)
            }
        }
    }

    private fun setupWebkitComponent(url: String) {
        binding.zeroStateWebkitComponent.apply {
            setup(WebkitLoadListener(0, this@AutosuggestZeroStateView, this))
            loadUrl(url)
        }
    }

    fun bindItems(value: List<Any>?, clickListener: (Any?) -> Unit) {
        contentBinding.apply {
            recentSearchesLabel.visibility =
                if (value.isNullOrEmpty()) GONE else VISIBLE
            (recentSearchesWrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = 0
                recentSearchesWrapper.layoutParams = it
            }
            recentSearchesList.bind(value, clickListener)
        }
    }

    fun onLoadComplete() {
        if (isLoadCompleted) return
        isLoadCompleted = true

        shimmer.hideShimmer()
        shimmer.visibility = View.GONE
        onZeroStateEventListener?.invoke(ZeroStateEvent.LoadedEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isDetached) {
            isDetached = true
            // The listener is cleared before the dispose, so later load calls send nothing unless
            // a listener is set again.
            onZeroStateEventListener = null
            // Any exception from the dispose is caught, so detaching does not throw, and its
            // result is dropped.
            runCatching {
                binding.zeroStateWebkitComponent.disposeWithCallback(RetryAction(17))
            }
        }
    }

    private var onZeroStateEventListener: ((ZeroStateEvent) -> Unit)? = null

    fun setOnZeroStateEventListener(listener: (ZeroStateEvent) -> Unit) {
        onZeroStateEventListener = listener
    }

    fun setup(experiment: ZeroStateExperiment) {
        // As in the singleton view, the component turns INVISIBLE only if the CanvasContext
        // builds; otherwise it keeps its layout visibility while loading.
        shimmer.visibility = View.VISIBLE
        CanvasContext.Builder()
            .withProject("autosuggest")
            .withContext("zero_state_shimmer")
            .build()
            .onSuccess {
                shimmer.showShimmer(true, it)
                binding.zeroStateWebkitComponent.visibility = View.INVISIBLE
            }
        // The URL starts loading whether or not the shimmer context built.
        setupWebkitComponent(experiment.url)
    }
}
