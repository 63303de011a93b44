package com.quanerex.android.da_management.features.scanner.restyled.model

/**
 * Discrete state of the scanner-screen pill overlay.
 */
internal enum class ScannerPillState {
    NONE,

    INSTRUCTIVE,

    HELP,

    /**
     * The tooltip timeline sets only NONE, INSTRUCTIVE and HELP.
     */
    TORCH_HINT
}
