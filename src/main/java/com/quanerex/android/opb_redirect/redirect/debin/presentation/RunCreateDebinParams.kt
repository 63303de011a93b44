/*
 * Builds DebinParams from the raw bankId, congratsUrl and from values and emits them as
 * DebinParamsReady.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinParams
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinParamsReady
import kotlinx.coroutines.launch

internal fun DebinRedirectViewModel.createDebinParams(
    bankId: String?,
    congratsUrl: String?,
    from: String?
) {
    viewModelScope.launch {
        // A null bankId skips everything, so no state is emitted; congratsUrl and from may stay
        // null.
        bankId?.let { bankId ->
            val debinParams = DebinParams(
                bankId,
                congratsUrl,
                from = from)
            setUiState(DebinParamsReady(debinParams = debinParams))
        }
    }
}
