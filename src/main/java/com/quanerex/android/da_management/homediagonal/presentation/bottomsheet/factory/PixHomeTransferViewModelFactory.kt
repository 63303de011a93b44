/*
 * Builds PixHomeTransferViewModel by hand for ViewModelProvider. It wires in three new mapper
 * objects, a PixHomeStore from PixHomeFactory.create and a SmartSuggestionsRepository made from
 * four use cases. The use cases are resolved by class from the locator of a new
 * SmartSuggestionsHolder, after a ContextAction built from the stored context has been applied to
 * that locator's module. create ignores modelClass and always returns this one type through an
 * unchecked cast, so the factory only fits requests for PixHomeTransferViewModel.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.ccapcommons.extensions.ContextAction
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapperHolder
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TransferMappers
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.PixHomeTransferViewModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.PixHomeFactory
import com.quanerex.android.transfers_components.offlinefirst.domain.PixHomeStore
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.SmartSuggestionsHolder
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.SmartSuggestionsRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ClearSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ObserveSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.SaveSmartSuggestionsUseCase

/**
 * FragmentLazyValue passes the fragment's activity as context, and it is used for both
 * PixHomeFactory.create and ContextAction.
 */
class PixHomeTransferViewModelFactory(val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call constructs new mapper instances, so view models built by separate calls
        // do not share them through this factory.
        val transferMappers = TransferMappers()
        val trackMapperHolder = TrackMapperHolder()
        val trackMapper = TrackMapper()
        PixHomeFactory()
        val viewModelPixHome: PixHomeStore =
            PixHomeFactory.create(context, null)
        val smartSuggestionsFactory = SmartSuggestionsHolder()
        val locator = smartSuggestionsFactory.locator
        val dependencyLocator = locator.value
        // Registers the context-bound dependencies before resolving the use cases
        val build = ContextAction(context, 8)
        build(dependencyLocator.module)
        // Every use case is fetched through locator.value, and each get must stay below
        // build(dependencyLocator.module).
        val getSmartSuggestions: GetSmartSuggestionsUseCase =
            locator.value.get(GetSmartSuggestionsUseCase::class.java)
        val clearSmartSuggestions: ClearSmartSuggestionsUseCase =
            locator.value.get(ClearSmartSuggestionsUseCase::class.java)
        val observeSmartSuggestions: ObserveSmartSuggestionsUseCase =
            locator.value.get(ObserveSmartSuggestionsUseCase::class.java)
        val saveSmartSuggestions: SaveSmartSuggestionsUseCase =
            locator.value.get(SaveSmartSuggestionsUseCase::class.java)

        return PixHomeTransferViewModel(
            transferMappers = transferMappers,
            trackMapperHolder = trackMapperHolder,
            trackMapper = trackMapper,
            pixHome = viewModelPixHome,
            smartSuggestions = SmartSuggestionsRepository(
                clearSmartSuggestions = clearSmartSuggestions,
                getSmartSuggestions = getSmartSuggestions,
                observeSmartSuggestions = observeSmartSuggestions,
                saveSmartSuggestions = saveSmartSuggestions
            )
        ) as T
    }
}
