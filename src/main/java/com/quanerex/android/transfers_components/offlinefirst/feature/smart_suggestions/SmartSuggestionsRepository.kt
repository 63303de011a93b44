/*
 * Implements PixHomeStore for smart suggestions by forwarding each of its three operations to the
 * repository exposed by one injected use case. saveModel goes through the save-model use case,
 * updateComponents through the observe use case, and getModel through the get use case. The class
 * keeps no state of its own, so results come straight from those repositories.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions

import com.quanerex.android.transfers_components.offlinefirst.domain.PixHomeStore
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ClearSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ObserveSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.SaveSmartSuggestionsUseCase

internal class SmartSuggestionsRepository(
    saveUseCase: ClearSmartSuggestionsUseCase,
    val getUseCase: GetSmartSuggestionsUseCase,
    val updateUseCase: ObserveSmartSuggestionsUseCase,
    val saveModelUseCase: SaveSmartSuggestionsUseCase
) : PixHomeStore {
    /**
     * The cast throws ClassCastException when model is not a SmartSuggestionsModel, and a null
     * model also throws, since the target type is non-nullable.
     */
    override suspend fun saveModel(model: Any?): Any? = saveModelUseCase.repository.save(model as SmartSuggestionsModel)

    override suspend fun updateComponents(components: HashMap<String, Any?>): Any? = updateUseCase.repository.update(components)

    override suspend fun getModel(): Any? = getUseCase.repository.get()
}
