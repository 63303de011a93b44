/*
 * Handles an activity result for the card form activity. Only an OK result that carries data does
 * anything. A set close flag publishes an error on the card result bus and finishes at once.
 * Otherwise the form's view model is reset and the activity finishes two seconds later.
 */
package com.quanerex.android.cardform.restyle.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.cardform.restyle.viewmodel.NavigationDirection
import com.quanerex.android.mobileactions.actions.registration.CardResultEventBusHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CardFormResultCallback(val activity: CardFormActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK && data != null) {
            val shouldCloseFlow = data.getBooleanExtra("SHOULD_CLOSE_EXTRA", false)
            if (shouldCloseFlow) {
                CardResultEventBusHandler.publishError("MA flow error")
                activity.finish()
            } else {
                resetState()
                // Closes the form shortly after its state was reset
                activity.lifecycleScope.launch {
                    // lifecycleScope cancels this coroutine if the activity is destroyed during
                    // the 2000 ms wait, and finish is then skipped.
                    delay(2000L)
                    activity.finish()
                }
            }
        }
    }

    private fun resetState() {
        // The events go in this order: back to the first page, then clear the input, the submit
        // results, the errors and the initialized flag, then go to page 0 in the PREVIOUS
        // direction.
        activity.viewModel.onEvent(event = CardFormEvent.JumpToFirstPageEvent(0, 0, ""))
        activity.viewModel.onEvent(event = CardFormEvent.ResetInputEvent(0, 0, ""))
        activity.viewModel.onEvent(event = CardFormEvent.ResetSubmitResultsEvent(0, 0, ""))
        activity.viewModel.onEvent(event = CardFormEvent.ResetErrorsEvent(0, 0, ""))
        activity.viewModel.onEvent(event = CardFormEvent.ResetViewModelInitializedEvent(0, 0, ""))
        activity.viewModel.onEvent(event = CardFormEvent.GoToPageEvent(0, 0, 0, NavigationDirection.PREVIOUS))
    }
}
