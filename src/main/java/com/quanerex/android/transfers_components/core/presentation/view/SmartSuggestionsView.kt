/*
 * Shows a horizontal list of smart suggestions, from data passed to bind, render or
 * showSuggestions, or from view-model state collected after loadSuggestions starts a fetch. Every
 * path ends in setList, which builds a fresh adapter from the current type and deeplinkParameters,
 * so both must be set before data arrives. setLoadingState swaps the list with the loader that
 * matches type.
 */
package com.quanerex.android.transfers_components.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.O
import com.quanerex.android.transfers_components.core.commons.ParamsMerger
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionsBinding
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType
import com.quanerex.android.transfers_components.core.model.ui.SmartSuggestionUI
import com.quanerex.android.transfers_components.core.presentation.SmartSuggestionsViewModel
import com.quanerex.android.transfers_components.core.presentation.adapter.SmartSuggestionsAdapter
import com.quanerex.android.transfers_components.core.presentation.state.ViewState
import com.quanerex.android.transfers_components.core.utils.TransfersUtilsCompanion
import kotlinx.coroutines.launch

class SmartSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tracker by lazy { TransfersUtilsCompanion() }

    var type: SmartSuggestionsType = SmartSuggestionsType.CIRCULAR

    val viewModel = SmartSuggestionsViewModel()

    var deeplinkParameters: HashMap<String, Any> = hashMapOf()

    /**
     * Inflating with this view as parent and attachToParent true adds the layout to this view the
     * first time binding is read, so its children exist only after that first access.
     */
    private val binding by lazy {
        SmartSuggestionsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    private fun setList(data: List<SmartSuggestion>) {
        binding.smartSuggestionsList.let {
            setLoadingState(false)
            // A new adapter is built on every call and takes type and deeplinkParameters as they
            // are at that moment, so a later change to either only shows after another setList
            // call.
            val adapter = SmartSuggestionsAdapter(type, deeplinkParameters)
            it.adapter = adapter
            it.layoutManager =
                LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            adapter.submitList(data)
        }
    }
    fun render(data: SmartSuggestionUI) {
        // When tracking data is present, a copy whose extraData has deeplinkParameters merged in
        // is passed with tracker to O.a.
        data.track?.let { O.a(tracker,
            it.copy(
                extraData = ParamsMerger.mergeParams(it.extraData, deeplinkParameters)
            )
        ) }
        setLoadingState(false)
        setList(data.suggestions)
        binding.smartSuggestionsHeader.also { header ->
            if (data.headerTitle.isNullOrEmpty()) {
                header.visibility = View.GONE
            } else {
                header.text = data.headerTitle
            }
        }
    }

    fun showSuggestions(data: SmartSuggestionUI) {
        setLoadingState(false)
        setList(data.suggestions)
    }

    fun bind(data: SmartSuggestionUI, deeplinkParameters: HashMap<String, Any>) {
        this.deeplinkParameters = deeplinkParameters
        render(data)
        // This runs after render, so under bind the header's visibility depends only on type:
        // shown for CARD and hidden otherwise, even if render hid it for an empty title.
        binding.smartSuggestionsHeader.visibility = if (type == SmartSuggestionsType.CARD) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun loadSuggestions(flowId: String) {
        // If the view tree has no lifecycle owner, no collection starts, but the fetch below still
        // runs.
        ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            viewModel.state.collect { viewState ->
                when (viewState) {
                    is ViewState.Empty -> setLoadingState(true)
                    is ViewState.Success -> render(viewState.suggestions)
                    is ViewState.Idle -> {
                        setLoadingState(false)
                        visibility = View.GONE
                    }
                }
            }
        }
        viewModel.fetchSuggestions(flowId, "dashboard")
    }

    fun setLoadingState(isLoading: Boolean) {
        binding.smartSuggestionsList.visibility = if (isLoading) View.GONE else View.VISIBLE
        // Only the loader for the current type is toggled, and the other loader's visibility is
        // left unchanged.
        when (type) {
            SmartSuggestionsType.CIRCULAR -> {
                binding.circularLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            SmartSuggestionsType.CARD -> {
                binding.loadingShimmer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
