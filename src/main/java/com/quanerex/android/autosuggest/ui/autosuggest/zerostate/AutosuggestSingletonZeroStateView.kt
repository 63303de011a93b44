/*
 * Zero-state panel with a shimmer placeholder, a recent-searches list and webkitSlot, a container
 * where callers place a webkit view. Callers drive it with applyLoadState, passing the holder's
 * LoadState, and fill the list with bindItems. All three view bindings are created once in init
 * and never replaced.
 */
package com.quanerex.android.autosuggest.ui.autosuggest.zerostate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.autosuggest.R
import com.quanerex.android.autosuggest.databinding.SingletonZeroStateBinding
import com.quanerex.android.autosuggest.databinding.ZeroStateContentBinding
import com.quanerex.android.autosuggest.databinding.ZeroStateShimmerBinding
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestWebkitHolder.LoadState
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout

class AutosuggestSingletonZeroStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SingletonZeroStateBinding
    private val contentBinding: ZeroStateContentBinding
    private val shimmerBinding: ZeroStateShimmerBinding

    private val shimmer: CanvasShimmerFrameLayout
        get() = shimmerBinding.zeroStateShimmer

    val webkitSlot: ViewGroup
        get() = binding.webkitComponentSlot

    init {
        orientation = VERTICAL
        // Inflating with this view as the root attaches the layout's children to it, and bind then
        // looks them up.
        LayoutInflater.from(context).inflate(
            R.layout.autosuggest_singleton_zero_state_view, this
        )
        binding = SingletonZeroStateBinding.bind(this)
        // The content and shimmer bindings wrap the roots of the included layouts found through
        // the outer binding.
        contentBinding = ZeroStateContentBinding.bind(binding.zeroStateContent.root)
        shimmerBinding = ZeroStateShimmerBinding.bind(binding.zeroStateShimmer.root)
    }

    fun applyLoadState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                // The shimmer becomes visible at once, but showShimmer runs and the slot turns
                // INVISIBLE only if the CanvasContext builds; INVISIBLE keeps the slot's space in
                // the layout.
                shimmer.visibility = View.VISIBLE
                CanvasContext.Builder()
                    .withProject("autosuggest")
                    .withContext("zero_state_shimmer")
                    .build()
                    .onSuccess {
                        shimmer.showShimmer(true, it)
                        binding.webkitComponentSlot.visibility = View.INVISIBLE
                    }
            }
            LoadState.LOADED -> {
                shimmer.hideShimmer()
                shimmer.visibility = View.GONE
                binding.webkitComponentSlot.visibility = View.VISIBLE
            }
            // FAILED only removes the shimmer and leaves the slot's visibility as it was, for
            // example still INVISIBLE after a LOADING whose context built.
            LoadState.FAILED -> {
                shimmer.hideShimmer()
                shimmer.visibility = View.GONE
            }
        }
    }

    fun bindItems(value: List<Any>?, clickListener: (Any?) -> Unit) {
        contentBinding.apply {
            // The label is hidden for both a null and an empty list, and the list still receives
            // the value, even when it is null.
            recentSearchesLabel.visibility =
                if (value.isNullOrEmpty()) GONE else VISIBLE
            (recentSearchesWrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = 0
                // The margin is set to 0 and the params are reassigned so the view lays itself out
                // again with the change.
                recentSearchesWrapper.layoutParams = it
            }
            recentSearchesList.bind(value, clickListener)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
