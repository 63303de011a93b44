/*
 * Starts a location suggestion for a page action, keeping one TCOLocationSuggestion per activity
 * instance across calls.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.webkitExtension

import androidx.activity.ComponentActivity
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion

fun LocationSuggestionPageNativeAction.startLocationSuggestion(activity: ComponentActivity, args: LocationSuggestionPageNativeAction.NativeActionArgs) {
    // Reuse the cached suggestion only while it belongs to the same activity instance
    val suggestion: TCOLocationSuggestion = cachedSuggestion?.takeIf { _ -> cachedActivity === activity } ?: suggestionFactory(activity)
                .also { 
                    // These are set only when the factory runs, so a call from a different
                    // activity replaces both cached values.
                    cachedSuggestion = it
                    cachedActivity = activity
                }

    
    // A missing origin or candidate becomes "unknown", so startSuggestion always receives non-null
    // strings.
    val origin: String = args.origin() ?: "unknown"
    val destination: String = args.candidate() ?: "unknown"
    suggestion.startSuggestion(origin, destination)
}
