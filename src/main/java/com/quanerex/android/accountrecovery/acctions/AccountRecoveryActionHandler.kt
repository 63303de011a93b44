/*
 * Routes "account_recovery" actions to three call actions. The host is passed to ActionHandler2,
 * and construction registers one factory per path: orchestrator, update and validate. Each factory
 * builds its action from the argument Bundle alone and ignores the Uri.
 */
package com.quanerex.android.accountrecovery.acctions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class AccountRecoveryActionHandler : ActionHandler2(HOST) {

    companion object {
        const val HOST = "account_recovery"
        const val ORCHESTRATOR_PATH = "/orchestrator"
        const val UPDATE_PATH = "/update"
        const val VALIDATE_PATH = "/validate"

        /**
         * The factories are private companion functions passed as function references, so their
         * shape must match what registerAction expects even though the Uri is unused.
         */
        private fun createOrchestratorAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ) = OrchestratorCallAction(args)

        private fun createUpdateAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ) = UpdateRecoveryCallAction(args)

        private fun createValidateAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ) = ValidateRecoveryCallAction(args)
    }

    /**
     * Registration runs in init, so every handler instance carries all three routes as soon as it
     * is built.
     */
    init {
        registerAction(::createOrchestratorAction, ORCHESTRATOR_PATH)
        registerAction(::createUpdateAction, UPDATE_PATH)
        registerAction(::createValidateAction, VALIDATE_PATH)
    }
}
