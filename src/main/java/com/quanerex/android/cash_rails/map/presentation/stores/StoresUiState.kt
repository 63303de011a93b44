/*
 * Describes the three states the stores screen can show: an error with its operation, detail,
 * optional cause and ErrorCode; loading; or the store items with an optional toolbar filter and
 * tracking data.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.ToolbarFilterAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs

internal sealed class StoresUiState {
    data class ShowErrorUiState(
        val operation: String,
        val errorDetail: String,
        val errorType: Throwable?,
        val errorCode: ErrorCode
    ) : StoresUiState()

    object LoadingUiState : StoresUiState()

    /**
     * An empty items list is still this state, and nothing here tells it apart from a list that
     * has stores.
     */
    data class ShowStoresUiState(
        val toolbarFilter: ToolbarFilterAttrs?,
        val items: List<StoreDetailItemAttrs>,
        val tracksList: TrackAttrs?,
    ) : StoresUiState()
}
