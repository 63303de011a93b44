package com.quanerex.android.security.native_reauth.orchestrator.domain.model

import android.net.Uri
import androidx.fragment.app.Fragment
import com.quanerex.android.security.native_reauth.errors.ReauthError

/**
 * Sealed, so a when expression over these actions must cover every subtype, and adding one forces
 * each such expression to handle it. Object subtypes carry no data and exist as a single instance.
 */
sealed class OrchestratorAction {
    /**
     * Process to show fragment
     */
    data class ShowFragment(val fragment: Fragment): OrchestratorAction()

    /**
     * Continue with the flow
     */
    object Continue: OrchestratorAction()

    /**
     * Restart the flow
     */
    object Restart: OrchestratorAction()

    /**
     * Process to show error
     */
    data class ShowError(val error: ReauthError): OrchestratorAction()

    /**
     * Dismiss
     */
    object Dismiss2: OrchestratorAction()

    /**
     * Cancel fragment
     */
    data class CancelFragment(val reason: String): OrchestratorAction()

    /**
     * Finish with cancel
     */
    data class FinishWithCancel(val reason: String): OrchestratorAction()

    /**
     * Launch the orchestrator with the given uri
     */
    data class LaunchOrchestrator(
        val uri: Uri
    ): OrchestratorAction()
}
