/*
 * Two closed throwable kinds, one for a failed cache read and one for a failed save, each wrapping
 * a cause.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc

sealed class TCOLocationSuggestionError(override val cause: Throwable?) : Throwable(cause) {
    class CacheRetrieveError(cause: Throwable) : TCOLocationSuggestionError(cause)
    class CacheSaveError(cause: Throwable) : TCOLocationSuggestionError(cause)
}
