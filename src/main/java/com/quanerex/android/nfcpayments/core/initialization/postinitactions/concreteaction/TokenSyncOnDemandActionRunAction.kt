/*
 * Post-init action that, when the token_sync_on_demand feature flag is on, may register a
 * TokenSyncListenerAdapter wrapping TokenSyncOnDemandUseCase. The work runs on the injected
 * dispatcher, which is IO unless a different one is passed in.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.card.wrapper.TokenSyncListenerAdapter
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase.TokenSyncOnDemandUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenSyncOnDemandAction(
    private val nfcFeatureFlagRepository: NfcFeatureFlagRepository,
    private val tokenSyncOnDemandUseCase: TokenSyncOnDemandUseCase = TokenSyncOnDemandUseCase(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConcreteAction {

    override suspend fun execute() {
        // withContext suspends the caller until the block completes. So execute returns only after
        // the listener has been registered or skipped.
        withContext(dispatcher) {
            // The flag defaults to false here, so a flag that is absent from storage skips the
            // whole action.
            if (nfcFeatureFlagRepository.isFlagEnabled("token_sync_on_demand", false)) {
                util.h.xy.am.a.`ˊ`(util.h.xy.al.i.`ı`, util.h.xy.al.i.`＿` + util.h.xy.al.i.`ر`)
                val isTokenSyncAvailable = util.h.xy.cc.b.`ˏ`().`ˋ`()
                // The listener is handed to the SDK only when its check passes
                if (isTokenSyncAvailable) {
                    // A new adapter is created on each execution, always wrapping the use case
                    // instance supplied at construction.
                    val listener = TokenSyncListenerAdapter(tokenSyncOnDemandUseCase)
                    util.h.xy.am.a.`ˊ`(util.h.xy.al.i.`ı`, util.h.xy.al.i.`＿` + util.h.xy.al.i.`ڎ`)
                    util.h.xy.cc.b.`ˏ`().`ᐝ`(listener)
                }
            }
        }
    }
}
