/*
 * Models the brand list as a closed set of states: two list states, an empty state and an error
 * state, so a when over them can cover every case without an else branch.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs

internal sealed class BrandListUiState {
    data class ShowBrandsWithLocationUiState(
        val items: List<StoreDetailItemAttrs>,
        val tracksList: TrackAttrs?
    ) : BrandListUiState()

    /**
     * Has the same fields as the state above, so only the subtype tells the two apart.
     */
    data class ShowBrandsWithoutLocationUiState(
        val items: List<StoreDetailItemAttrs>,
        val tracksList: TrackAttrs?
    ) : BrandListUiState()

    object EmptyUiState : BrandListUiState()

    /**
     * The throwable may be null, but an error code is always required.
     */
    data class ShowErrorUiState(
        val operation: String,
        val errorDetail: String,
        val errorType: Throwable?,
        val errorCode: ErrorCode
    ) : BrandListUiState()
}
