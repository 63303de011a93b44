/*
 * Enumerates two result outcomes for tracking: success and error.
 */
package com.quanerex.android.mlwebkit.bottomsheet.tracker.types

enum class ResultTrackType {
    SUCCESS,
    ERROR
}
