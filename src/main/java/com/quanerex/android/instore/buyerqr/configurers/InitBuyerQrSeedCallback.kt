/*
 * Loads the buyer QR seed only when the remote buyer QR flag is on and the configurator says an
 * update is due. When both hold, it builds a repository from the dependency graph, generates keys
 * on the security component and reads its signature configuration. It then requests payer info for
 * the current session, with the device profile id sent as siteId. Results go to
 * PayerInfoCollector, and on an upstream failure the stored session info is cleared.
 */
package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.flag.BuyerQrRemoteFeatureFlags
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.security.storage.EncryptedStorage
import com.quanerex.android.instore.buyerqr.security.storage.SecureStorage
import com.quanerex.android.instore.core.di.DependencyGraph
import com.quanerex.android.instore.core.di.RemoteApiFactory
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityComponent
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.g

/**
 * Inits the QR seed update.
 */
internal class InitBuyerQrSeedCallback(
    private val context: Context,
    private val securityComponent: SecureStorage
) : EncryptedStorage {

    /**
     * securityComponent must be a QrSecurityComponent, or the casts below throw
     * ClassCastException.
     */
    override suspend fun loadSeed() {
        val graph = DependencyGraph(context)
        // When no device profile id is available, the literal "undefined" is sent as siteId.
        val siteId = AuthenticationFacade.getDeviceProfileId() ?: "undefined"
        val shouldUpdate = BuyerQrConfigurator.shouldUpdateSeed()

        val featureFlags = graph.featureFlags
        // For example, with the flag on but shouldUpdate false, it returns before any key
        // generation or network request.
        if (!BuyerQrRemoteFeatureFlags(featureFlags.context, FeatureFlagChecker.INSTANCE).isBuyerQrEnabled() ||
            !shouldUpdate
        ) {
            return
        }

        val featureGraph = graph.featureModule
        val buyerQrRepository = featureGraph.createBuyerQrRepository(
            RemoteApiFactory.createService(BuyerQrApi::class.java),
            SessionManagerUtil.getInstance().repository,
            TrackingProviderHolder.trackingProvider.getEventHandler()
        )

        // getOrCreateSession ensures a session id exists before the request.
        val sessionId = (SessionManagerUtil.getInstance().repository as SessionRepositoryImpl)
            .getOrCreateSession().sessionId
        (securityComponent as QrSecurityComponent).generateKeys()
        // Keys are generated on the same component just before the signature configuration is read
        // from it.
        val securityConfiguration = (securityComponent as QrSecurityComponent).getSignatureConfiguration()

        // Flow catch only handles errors from upstream of it, so an exception thrown inside
        // PayerInfoCollector is not handled by this block and does not clear the session info.
        buyerQrRepository.getPayerInfoWithConfigurationV3(
            sessionId,
            siteId,
            securityConfiguration,
            BuyerQrPaymentMethodRequest()
        )
            .catch {
                (SessionManagerUtil.getInstance().repository as SessionRepositoryImpl).sessionInfo = null
                g(BuyerQrConfigurator.scope)
            }
            .collect(PayerInfoCollector())
    }
}
