/*
 * Enumerates two error kinds: an invalid deeplink and a load error.
 */
package com.quanerex.android.mlwebkit.bottomsheet.tracker.types

enum class ErrorTrackType {
    INVALID_DEEPLINK,
    LOAD_ERROR
}
