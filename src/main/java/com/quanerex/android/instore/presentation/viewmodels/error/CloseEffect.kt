package com.quanerex.android.instore.presentation.viewmodels.error

/**
 * One-shot effect telling the error screen to close (emitted when the error modal is dismissed).
 */
object CloseEffect : InstoreErrorState
