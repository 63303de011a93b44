/*
 * Holds the two flags ScannerLoadingContent reads, and both default to hidden.
 */
package com.quanerex.android.scanner.base.internal.ui.loading

data class ScannerLoadingState(
    val isSpinnerVisible: Boolean = false,
    val isTextVisible: Boolean = false
)
