package com.quanerex.android.user_blocker.activities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.user_blocker.polling.PollingController
import com.quanerex.android.user_blocker.polling.PollingState

/**
 * Ties polling to the owner's lifecycle: it resumes on foreground, keeps running in background,
 * and stops on destroy.
 */
class PollingLifecycleObserver(val pollingController: PollingController) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When app comes to foreground, resume/restart polling if it was paused.
        val stateHolder = pollingController.stateHolder
        // The state is read under the holder's lock so a concurrent change cannot be half-seen.
        val isPaused = synchronized(stateHolder.lock) { stateHolder.state == PollingState.PAUSED }
        if (isPaused) {
            val lastResponse = pollingController.lastResponse
            // The last response decides whether to restart. If polling is no longer needed, only
            // the paused state is lifted.
            if (!pollingController.pollingChecker.isPollingNeeded(lastResponse)) {
                pollingController.stateHolder.resume()
            } else {
                pollingController.restart(true)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Do not auto-pause polling when app goes to background.
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stop polling when the owner is destroyed.
        pollingController.stop()
    }
}
