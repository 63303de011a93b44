/*
 * Runs the action returned by a successful submit. The cast throws if the result is not a Success.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.domain.entity.Action

private suspend fun SimpleInputViewModel.submitSuccessRoutine(result: Result2<Action>) {
    executeAction((result as Result2.Success).value)
}
