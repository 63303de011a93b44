/*
 * Declares six private engine lifecycle states, from idle through failed.
 */
package com.quanerex.android.instore.presentation.scanner.engine

internal class ISScannerEngineV2 {

    private enum class EngineState {
        IDLE,
        READY,
        SCANNING,
        PAUSED,
        STOPPED,
        FAILED
    }
}
