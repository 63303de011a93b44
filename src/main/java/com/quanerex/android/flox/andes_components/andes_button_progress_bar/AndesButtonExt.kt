/*
 * Waits for the brick's configured duration, then fires its completion event and returns the
 * button from progress to an enabled idle state, all inside the given Flox coroutine scope.
 */
package com.quanerex.android.flox.andes_components.andes_button_progress_bar

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun AndesButton.launchOnCompleteWithNullOnClick(
    data: AndesButtonProgressBarBrickData?,
    floxEvent: (FloxEvent<*>) -> Unit,
    floxCoroutineScope: FloxCoroutineScope
) {
    floxCoroutineScope.launch {
        // Nothing runs when data or onComplete is null.
        data?.onComplete?.let {
            // A null duration falls back to 2000 ms.
            delay(data.duration ?: 2000L)
            floxEvent(it)
            setProgressStatus(AndesButtonProgressAction.CANCEL)
            isEnabled = true
            floxCoroutineScope.job.cancel()
        }
    }
}
