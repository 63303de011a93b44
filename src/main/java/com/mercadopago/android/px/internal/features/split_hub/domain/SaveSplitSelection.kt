/*
 * Records which pair of payment methods the user picked to split a one tap item. It finds the item
 * by key in the one tap item data source and matches the pair against that item's split
 * combinations. It then builds a SplitSelectionBM from the matching combination, stores it in the
 * repository's cached selections under the item key and persists the whole cached map.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitRepositoryImpl
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitDomainMarker
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.tracking.internal.Tracker2

class SaveSplitSelection(
    private val splitSelectionRepository: SplitDomainMarker,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<SplitSelectionParams, SplitSelectionBM>(tracker) {

    override suspend fun execute(input: SplitSelectionParams): Response<SplitSelectionBM> {
        val oneTapItemKey = input.oneTapItemKey
        val repository = splitSelectionRepository as SplitRepositoryImpl
        val firstPaymentMethodKey = input.firstPaymentMethodKey
        val secondPaymentMethodKey = input.secondPaymentMethodKey

        @Suppress("UNCHECKED_CAST")
        val currentOneTapItem = ((repository.oneTapItemRepository as OneTapItemDataSource2<*>).get()
            as Iterable<OneTapItem>).firstOrNull { it.key == oneTapItemKey }

        val paymentMethodCombinations = currentOneTapItem?.split?.combinations ?: emptyList()
        // Order matters: a combination with the two methods swapped does not match, and the first
        // of any duplicates wins.
        val selectedCombination = paymentMethodCombinations.firstOrNull {
            firstPaymentMethodKey == it.firstPaymentMethod &&
                secondPaymentMethodKey == it.secondPaymentMethod
        } ?: throw IllegalStateException("No combination found for selected split item")

        val selectedSplit = SplitSelectionBM(
            summaryHash = selectedCombination.summaryHash,
            checkoutPaymentMethodId = selectedCombination.summaryPaymentOptionKey,
            firstPaymentMethodKey = firstPaymentMethodKey,
            secondPaymentMethodKey = secondPaymentMethodKey
        )

        // The cache is written first so that saveSelections gets a map holding this selection,
        // which replaces any earlier one for the same item.
        repository.cachedSelections()[input.oneTapItemKey] = selectedSplit

        repository.saveSelections(repository.cachedSelections())

        return Response.Success(selectedSplit)
    }
}
