/*
 * Turns animation callbacks, keyed by start and end ids from R.id, into calls to transitionTo on a
 * shared StateTransitionHandler. Several branches read stateHandler.currentState first, so a state
 * that is already set is not entered again. The expected flow runs from INITIAL_SCENE_LOADING to
 * ENTERING_SCENE_ANIMATING, then to LOOPING_READY_TO_TAP when the end id completes, and on to the
 * title, authentication or transaction states.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding

class StateMachinePaymentAnimationListener {
    /**
     * Both lateinit fields must be assigned before any method runs, because reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stateHandler: StateTransitionHandler
    private lateinit var binding: PaymentActivityDarkBinding

    private fun start() {
    stateHandler.transitionTo(
            StateTransitionHandler.AnimationState.INITIAL_SCENE_LOADING,
        )
    }

    private fun showTextAfterAuthenticationRequired() {
        // If authentication is needed while looping on ready-to-tap, the state goes straight to
        // SHOWING_TITLE; from any other state it goes to AUTHENTICATION_REQUIRED.
        if (stateHandler.currentState == StateTransitionHandler.AnimationState.LOOPING_READY_TO_TAP) {
            stateHandler.transitionTo(
            StateTransitionHandler.AnimationState.SHOWING_TITLE,
            )

        } else {
            stateHandler.transitionTo(
            StateTransitionHandler.AnimationState.AUTHENTICATION_REQUIRED,
            )
        }
    }

    private fun onTransitionStarted(endId: Int, startId: Int) {
        when {
            endId == R.id.end && startId == R.id.start -> {
                // The guard keeps a repeated start-to-end callback from entering the same state
                // twice.
                if (stateHandler.currentState != StateTransitionHandler.AnimationState.ENTERING_SCENE_ANIMATING) {
                    stateHandler.transitionTo(
                        StateTransitionHandler.AnimationState.ENTERING_SCENE_ANIMATING
                    )
                }
            }
            // Any transition that heads for the transaction id sets the final success state,
            // whatever its start id is.
            endId == R.id.transaction -> {
                stateHandler.transitionTo(
                    StateTransitionHandler.AnimationState.TRANSACTION_SUCCESS_FINAL
                )
                // Only when the transaction transition begins at the start id is the entry
                // animation reloaded, and it then plays once without looping.
                if (startId == R.id.start) {
                    binding.animationEntry.load(
                        CanvasResource.LocalFile("nfc-payments-entry.json"),
                        null,
                        CanvasAnimationOptions().withLoopAnimation(false)
                    )
                }
            }
        }
    }

    private fun onTransitionCompleted(currentId: Int) {
        when (currentId) {
            R.id.end -> {
                stateHandler.transitionTo(
                    StateTransitionHandler.AnimationState.LOOPING_READY_TO_TAP
                )
            }
            R.id.show_title -> {
                // Completing show_title changes state only when SHOWING_TITLE was not already set,
                // for example by the authentication path.
                if (stateHandler.currentState != StateTransitionHandler.AnimationState.SHOWING_TITLE) {
                    stateHandler.transitionTo(
                        StateTransitionHandler.AnimationState.SHOWING_TITLE
                    )
                }
            }
        }
    }

    private fun onMonetaryTransactionCompleted() {
        stateHandler.transitionTo(
                StateTransitionHandler.AnimationState.TRANSACTION_SUCCESS_ANIMATING,
            )
    }
}
