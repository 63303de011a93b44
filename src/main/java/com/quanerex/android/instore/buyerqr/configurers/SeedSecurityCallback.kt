/*
 * Requests a buyer-QR seed when the security component runs its setup hook. It returns early
 * unless the buyer-QR flag is on and the configurator says a seed update is due. Otherwise it
 * builds a repository from the DI container and prepares the security component. It then reads the
 * component's signature configuration and streams the seed response into BuyerQrInfoCollector. If
 * the stream fails, the cached session info is cleared and the configurator job is cancelled.
 */
package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFlagChecker
import com.quanerex.android.instore.buyerqr.repository.BuyerQrRepository
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.security.storage.SecurityComponent
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorageCallback
import com.quanerex.android.instore.core.authentication.AuthenticationUtils
import com.quanerex.android.instore.core.di.AppDiContainer
import com.quanerex.android.instore.core.di.DiContainer
import com.quanerex.android.instore.core.di.ServiceLocator
import com.quanerex.android.instore.session.SessionManager
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

class SeedSecurityCallback(
    private val context: Context,
    private val securityComponent: SecurityComponent
) : SecurityStorageCallback {

    override suspend fun onSetup() {
        val container: DiContainer = AppDiContainer(context)
        val accessToken = AuthenticationUtils.getAccessToken()
        val shouldUpdateSeed = BuyerQrConfigurator.shouldUpdateSeed()
        // Both conditions must hold. A disabled flag or no pending update skips all repository and
        // security work.
        if (!BuyerQrFlagChecker(container.contextHolder.appContext, FeatureFlagChecker).isEnabled() || !shouldUpdateSeed) {
            return
        }
        val repositories = container.repositories
        val buyerQrRepository: BuyerQrRepository = repositories.buyerQrRepository(
            repositories.apiProvider.create(BuyerQrApi::class.java),
            SessionManager.getInstance().sessionRepository(),
            ServiceLocator.instance().provide()
        )
        val sessionId = SessionManager.getInstance().sessionRepository().info().sessionId
        // Preparation happens before the signature configuration is read, and that configuration
        // goes out with the seed request.
        securityComponent.prepare()
        val configuration = securityComponent.signatureConfiguration()
        buyerQrRepository.requestSeed(sessionId, accessToken, configuration, BuyerQrPaymentMethodRequest())
            .catch {
                // On failure the cached session info is dropped and the configurator job is stopped
                (SessionManager.getInstance().sessionRepository() as SessionRepositoryImpl).sessionInfo = null
                // cancelAndJoin suspends until the job has finished. The catch block emits
                // nothing, so after a failure the flow ends without any value reaching the
                // collector.
                BuyerQrConfigurator.job.cancelAndJoin()
            }
            .collect(BuyerQrInfoCollector)
    }
}
