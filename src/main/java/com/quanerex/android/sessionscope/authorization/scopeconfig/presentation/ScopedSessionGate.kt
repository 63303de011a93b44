/*
 * Decides whether the wallet scope needs re-verification by checking a feature flag, the locally
 * stored scoped session config and the wallet session held by ScopedSessionManager. Each
 * dependency can be passed to the constructor or is built with its default.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.presentation

import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository.ScopedSessionConfigServiceEndpoint
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.business.ScopedSessionProvider as ScopedSessionVerifyUseCase

internal class ScopedSessionGate(
    private val scopedSessionConfigRuntimeRepository: ScopedSessionConfigServiceEndpoint = ScopedSessionConfigServiceEndpoint(),
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val featureFlagChecker: SessionAuthorizationFeatureFlag = SessionAuthorizationFeatureFlag(),
    private val scopedSessionVerifyUseCase: ScopedSessionVerifyUseCase = ScopedSessionVerifyUseCase()
) {

    companion object {
        /**
         * Key looked up in ScopedSessionManager when checking the wallet session.
         */
        const val WALLET_SCOPE = "scp_wallet"
    }

    /**
     * The name of the scope currently active (for example "scp_checkout"), or null outside any
     * scope.
     */
    fun getScopeConfig(): String? = scopedSessionConfigRuntimeRepository.getEndpoint()

    /**
     * Determines whether the wallet scope must be re-verified.
     */
    fun needsWalletScopeVerification(): Boolean {
        // With the flag off, the result is false whatever the stored config or session state.
        if (!featureFlagChecker.isSessionAuthorizationEnabled) {
            return false
        }

        // Reads only the locally stored config and starts no fetch, so a missing config yields
        // false.
        val config =
            scopedSessionProvider.scopedSessionConfigLocalUseCase.getScopedSessionConfig()
                ?: return false

        // no scopes on config
        if (config.scopes.isEmpty()) {
            // A config with no scopes never requires wallet verification, whatever the session
            // state.
            return false
        }

        // success -> false, not success -> true
        return !ScopedSessionManager.getSession(WALLET_SCOPE).isSuccess
    }

}
