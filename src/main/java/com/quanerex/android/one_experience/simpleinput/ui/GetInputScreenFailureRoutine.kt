/*
 * Handles a failed screen load by logging the failure and showing an error message with retry
 * attached.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.Result2

private suspend fun SimpleInputViewModel.getInputScreenFailureRoutine(result: Result2<*>) {
    logFailure(result as Result2.Failure)
    updateErrorMessage(result as Result2.Failure, ::retry)
}
