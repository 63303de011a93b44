/*
 * Builds a SmartSuggestionsTransfer from four use cases resolved out of a ServiceLocator over
 * SmartSuggestionsModule.module. Each create call first binds the caller's Context into the
 * locator's registry and then resolves the use cases. Because the entry is written before any get,
 * it is present for every resolution made during that call.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions

import android.content.Context
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.ContextDependency
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyRegistry
import com.quanerex.android.transfers_components.offlinefirst.di.locator.ServiceLocator
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.di.SmartSuggestionsModule
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.DismissSuggestionUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.FetchSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsAccounts
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsLimits

/**
 * Factory for creating SmartSuggestionsTransfer through the feature's service locator.
 * Registers the Context dependency before resolving the use cases.
 *
 * Usage: `factory.create(context)`
 */
class SmartSuggestionsFactory {
    /**
     * Created lazily on the first create call, then shared by every later call on the same factory
     * instance.
     */
    private val diLocator by lazy { ServiceLocator(module = SmartSuggestionsModule.module) }

    fun create(context: Context): SmartSuggestionsTransfer {
        (diLocator.bindings as DependencyRegistry).dependencies[Context::class.java] = ContextDependency(context)
        // Use cases are resolved in argument order: dismiss, accounts, limits, then fetch. An
        // exception from any get propagates out of create, and no transfer is returned.
        return SmartSuggestionsTransfer(
            dismissSuggestionUseCase = diLocator.get(DismissSuggestionUseCase::class.java),
            getSmartSuggestionsAccounts = diLocator.get(GetSmartSuggestionsAccounts::class.java),
            getSmartSuggestionsLimits = diLocator.get(GetSmartSuggestionsLimits::class.java),
            fetchSuggestionsUseCase = diLocator.get(FetchSuggestionsUseCase::class.java),
        )
    }
}
