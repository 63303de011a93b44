/*
 * Post-initialization step that runs the token sync on demand use case on the IO dispatcher.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlag
import com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase.TokenSyncOnDemandUseCase
import com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.usecase.TokenSyncOnDemandUseCaseImpl
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenSyncOnDemandAction(
    private val nfcFeatureFlagChecker: FeatureFlag,
    private val tokenSyncOnDemandListener: TokenSyncOnDemandUseCase = TokenSyncOnDemandUseCaseImpl(),
    private val dispatcherProvider: CoreUtils = CoreUtilsImpl()
) : ConcreteAction {
    override suspend fun runAction() {
        // withContext suspends the caller until tokenSyncRunner finishes, so that work stays off
        // the calling dispatcher. Exceptions from the runner propagate out of runAction.
        withContext(Dispatchers.IO) {
            tokenSyncOnDemandListener.tokenSyncRunner()
        }
    }
}
