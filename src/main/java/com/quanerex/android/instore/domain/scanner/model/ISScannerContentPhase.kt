package com.quanerex.android.instore.domain.scanner.model

/**
 * Represents the current phase of the scanner content.
 */
enum class ISScannerContentPhase {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal and compareTo results.
     */
    READY,
    SCANNING,
    RESOLVING
}
