/*
 * Lists camera resolution modes and parses them from text.
 */
package com.quanerex.android.scannerscreen.domain.model.camera

enum class CameraResolutionMode {
    INITIAL,
    RESOLUTION_TARGET,
    LEGACY;

    companion object {
        /**
         * Matches names case-insensitively, so "legacy" gives LEGACY, while null or an unknown
         * string gives null.
         */
        fun fromString(value: String?): CameraResolutionMode? =
            entries.find { it.name.equals(value, ignoreCase = true) }
    }
}
