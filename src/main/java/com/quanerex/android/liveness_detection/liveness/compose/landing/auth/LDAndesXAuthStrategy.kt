/*
 * Shows an authentication landing in a Compose container on the activity, then calls the proceed
 * callback after a delay. Content builds the texts with fallbacks, renders them if the container
 * exists, and starts a timer on the main thread. The proceedInvoked flag is shared state: once the
 * timer fires, Content returns early until bindActivity clears the flag, cancels the pending timer
 * and hides the container.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.auth

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.RedirectViewAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LDAndesXAuthStrategy : LandingStrategy {

    override val isAvailable: Boolean
        get() = false

    // Once this flag is true we never re-set content.
    private var proceedInvoked = false
    /**
     * Holds the pending delayed proceed so a later Content call or bindActivity can cancel it.
     */
    private var autoStartJob: Job? = null

    override fun Content(
        activity: LDLivenessAndesXActivity,
        landing: LDAndesXLanding,
        onReadyToProceed: () -> Unit,
    ) {
        if (proceedInvoked) return

        val title = landing.title ?: "Usaremos el reconocimiento facial"
        // Falls back to initMessage, then to a fixed text, so with both null the screen shows
        // "Cargando".
        val loadingMessage = landing.loadingMessage
            ?: landing.initMessage
            ?: "Cargando"
        // Without startOnReadyConfiguration or its startDelay, proceeding waits 4000 ms.
        val startDelay = landing.startOnReadyConfiguration?.startDelay ?: 4_000L
        val data = LDLandingAuthData(title, loadingMessage, startDelay)

        val container = activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)
        if (container == null) {
            // The timer still starts when the container is missing, so the callback fires without
            // any screen being shown.
            autoStartAfterDelay(startDelay, onReadyToProceed)
            return
        }

        container.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LDLandingAuthContent(data)
            }
            visibility = View.VISIBLE
        }
        autoStartAfterDelay(startDelay, onReadyToProceed)
    }

    // Proceeds once after the configured delay, replacing any pending auto start.
    private fun autoStartAfterDelay(startDelay: Long, onReadyToProceed: () -> Unit) {
        // Cancelling first leaves only the newest timer: calls at 0 ms and 1000 ms with a 4000 ms
        // delay proceed once, near 5000 ms.
        autoStartJob?.cancel()
        autoStartJob = CoroutineScope(Dispatchers.Main).launch {
            delay(startDelay)
            if (!proceedInvoked) {
                proceedInvoked = true
                onReadyToProceed()
            }
        }
    }

    override fun bindActivity(activity: FragmentActivity) {
        autoStartJob?.cancel()
        autoStartJob = null
        // Clearing the flag lets the next Content call render and schedule again.
        proceedInvoked = false
        activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)
            ?.visibility = View.GONE
    }

    // Actions are not handled by the auth landing.
    override fun handleAction(
        activity: LDLivenessAndesXActivity,
        title: String,
        action: LDAction,
        onResolveRedirect: RedirectViewAction,
    ) {
    }
}
