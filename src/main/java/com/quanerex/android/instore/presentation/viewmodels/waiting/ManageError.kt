/*
 * Emission handing a throwable to the waiting screen's error handling.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

internal data class ManageError(val throwable: Throwable) : WaitingScreenEmission
