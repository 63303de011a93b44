/*
 * Sealed outcome type: a typed result payload, an optional domain error, or a loading marker.
 */
package com.quanerex.android.autosuggest.domain.common

import com.quanerex.android.autosuggest.domain.errors.DomainError

sealed class DomainResult {
    data class Result<out T>(val data: T) : DomainResult()
    data class Error(val error: DomainError? = null) : DomainResult()
    object Loading : DomainResult()
}
