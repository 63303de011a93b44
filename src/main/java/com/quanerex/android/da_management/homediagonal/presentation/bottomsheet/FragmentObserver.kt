/*
 * Handles observed values for the transfer bottom sheet: index 0 treats each value as a
 * PixHomeTransferUiState and turns it into a fragment action, and any other index treats it as a
 * SmartSuggestionsModel and copies it into the fragment's suggestions adapter. onChanged casts
 * without checking, so each instance must observe only a source of the matching type, or it throws
 * ClassCastException. The ShowData branch attaches the list to the RecyclerView before it starts
 * suggestion observation, and the suggestions branch clears the view model's first-time flag after
 * every update.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.states.PixHomeTransferUiState
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel

/** Observers of the fragment's UI state (0) and smart suggestions (other). */
class FragmentObserver(
    val fragment: PixHomeTransferFragment,
    val caseIndex: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (caseIndex) {
            0 -> {
                // Branches cover all five subclasses of PixHomeTransferUiState.
                when (val uiState = value as PixHomeTransferUiState) {
                    is PixHomeTransferUiState.SendViewTrack -> {
                        uiState.viewTrack.track(fragment.flowId, fragment.journeyId, fragment.origin)
                    }
                    is PixHomeTransferUiState.ShowData -> {
                        // The list is submitted before the RecyclerView wiring, and every ShowData
                        // repeats that wiring, each time with a new LinearLayoutManager.
                        fragment.adapter.submitList(uiState.data)
                        val recyclerView = fragment.binding.recyclerView
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        // With false, the RecyclerView re-measures itself when its adapter
                        // contents change.
                        recyclerView.setHasFixedSize(false)
                        recyclerView.adapter = fragment.adapter
                        // This line runs on every ShowData, not only the first one.
                        L3.c(fragment) { fragment.observeSmartSuggestions() }
                    }
                    is PixHomeTransferUiState.ShowFTU -> {
                        fragment.openDeeplink(uiState.deeplink)
                    }
                    is PixHomeTransferUiState.Redirect -> {
                        // Redirect differs from ShowFTU only in passing shouldClose = true to
                        // openDeeplink.
                        fragment.openDeeplink(uiState.deeplink, shouldClose = true)
                    }
                    PixHomeTransferUiState.Idle -> {
                        // Idle only hides the loading view and leaves the list as it is.
                        fragment.binding.loadingView.hideLoading()
                    }
                }
            }
            else -> {
                val suggestions = value as SmartSuggestionsModel
                val smartSuggestionsAdapter = fragment.smartSuggestionsAdapter
                val flowId = fragment.flowId
                val journeyId = fragment.journeyId
                // The flag is read before updateIsFirstTime(false) below, so the adapter gets the
                // value from before this emission was handled.
                val shouldSendSuggestionsViewTrack = fragment.viewModel.shouldSendSuggestionsViewTrack
                smartSuggestionsAdapter.data = suggestions
                smartSuggestionsAdapter.flowId = flowId
                smartSuggestionsAdapter.journeyId = journeyId
                smartSuggestionsAdapter.shouldSendSuggestionsViewTrack = shouldSendSuggestionsViewTrack
                fragment.viewModel.updateIsFirstTime(false)
            }
        }
    }
}
