/*
 * Turns a Compose State and an Int code into a no-argument function that reads the state's current
 * value and derives a Dp or a Boolean from it. Each call rereads state.value, so the result tracks
 * the latest state. The code must match the value's runtime type, since each branch casts it and a
 * mismatch fails with an exception.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.DashboardSearchState

/** Reads a value derived from [state]; [type] selects which derivation is returned. */
class SearchboxStateGetter(
    val state: State<*>,
    val type: Int
) : () -> Any? {
    /**
     * Codes 0 to 13 each pick a branch; any other code, negative included, reads loading from a
     * DashboardSearchState.
     */
    override fun invoke(): Any? = when (type) {
        0 -> state.value as Dp
        1 -> {
            // Interpolates linearly from 1.dp at progress 0 to 90.dp at progress 1; progress 0.5
            // gives 0.5 + 45 = 45.5.dp.
            val progress = (state.value as Number).toFloat()
            ((1f - progress) + (progress * 90f)).dp
        }
        2 -> state.value as PVCameraImageAnalyzerStatus == PVCameraImageAnalyzerStatus.MANUAL
        3 -> {
            val s = state.value as SearchState
            // True when no query is set, whether it is null or empty.
            s.sendQuery.isNullOrEmpty()
        }
        4 -> (state.value as SearchState).searchErrorMessage == null
        5 -> (state.value as SearchState).loading
        6 -> {
            val s = state.value as SearchState
            s.sendQuery.isNullOrEmpty()
        }
        7 -> {
            val s = state.value as SearchState
            s.searchActionRowIsActive == true
        }
        8 -> (state.value as SearchState).loading
        9 -> {
            val s = state.value as DashboardSearchState
            s.sendQuery.isNullOrEmpty()
        }
        10 -> {
            val s = state.value as DashboardSearchState
            s.searchActionRowIsActive == true
        }
        11 -> (state.value as DashboardSearchState).loading
        12 -> {
            val s = state.value as DashboardSearchState
            s.sendQuery.isNullOrEmpty()
        }
        13 -> (state.value as DashboardSearchState).searchErrorMessage == null
        else -> (state.value as DashboardSearchState).loading
    }
}
