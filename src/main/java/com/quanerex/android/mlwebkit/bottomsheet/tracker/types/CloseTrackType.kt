/*
 * Enumerates four close triggers: tap, collapse, command and back.
 */
package com.quanerex.android.mlwebkit.bottomsheet.tracker.types

enum class CloseTrackType {
    TAP,
    COLLAPSE,
    COMMAND,
    BACK
}
