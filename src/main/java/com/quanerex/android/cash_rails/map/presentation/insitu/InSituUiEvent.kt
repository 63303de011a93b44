/*
 * Defines the closed set of in-situ screen events: a start event carrying the data request
 * parameters, a dismissal and a retry.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.map.domain.model.insitu.GetInSituDataParams

sealed class InSituUiEvent : CorePresentation {

    data class InitialUiEvent(val params: GetInSituDataParams) : InSituUiEvent()
    object DismissUiEvent : InSituUiEvent()
    object RetryUiEvent : InSituUiEvent()
}
