/*
 * Assembles buyer QR security storage, seed storage, repositories, trackers and an
 * InvalidEscService, choosing implementations through the configuration v3 remote flag.
 * Construction registers one connection manager in ConnectionUtilsProvider, but only when the
 * application context is an Application. qrSecureStorage and smartTokenizationService create their
 * object on first request and cache it, in FeatureDependencies or a private field, so later calls
 * get the same instance. The create methods build new objects on every call. The v3 flag chooses
 * between adapter-based storage with Ed25519 and the older ECDSA-based components.
 */
package com.quanerex.android.instore.core.di

import android.app.Application
import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFeatureFlag
import com.quanerex.android.instore.buyerqr.interactor.InvalidEscService
import com.quanerex.android.instore.buyerqr.repository.RestPayerInfoRepository
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrCardApi
import com.quanerex.android.instore.buyerqr.repository.esc.EscRepositoryImpl
import com.quanerex.android.instore.buyerqr.repository.seed.BuyerQrSeedStorage
import com.quanerex.android.instore.buyerqr.repository.seed.LocalStorageBuyerQrSeedStorage
import com.quanerex.android.instore.buyerqr.security.BuyerQrSecurityComponent
import com.quanerex.android.instore.buyerqr.security.EcdsaSignatureSpec
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrSessionTracker
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.configuration.DefaultConfiguration
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationProvider
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoContract
import com.quanerex.android.instore.framework.connection.ConnectionChecker
import com.quanerex.android.instore.framework.datasource.database.qr.ISQrPayerInfoLocalDataSourceAdapter
import com.quanerex.android.instore.framework.datasource.database.qr.ISQrPayerInfoStorageAdapter
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.utils.ConnectionUtilsProvider
import com.quanerex.android.instore.framework.melidata.tracks.MelidataTrack
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityComponent
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.SecurityAlgorithm
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.repository.SessionRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.ml_esc_manager.ESCManager

open class InstoreDiContainer(context: Context) : ContextHolder(context) {

    val featureDependencies = FeatureDependencies(context)

    private val configuration = RemoteApiFactory(DefaultConfiguration)

    private val contextHolder = ContextModule(this.context)

    private var smartTokenizationHelper: SmartTokenizationProvider? = null

    private var connectionChecker: ConnectionChecker? = null

    /**
     * When the application context is not an Application, takeIf yields null and the whole
     * registration, including the debug log, is skipped.
     */
    init {
        context.applicationContext
            .takeIf { it is Application }
            ?.apply {
                ConnectionUtilsProvider.run {
                    if (connectionManager == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating a manager.
                        synchronized(this) {
                            if (connectionManager == null) {
                                // this@apply is the application context, which takeIf has already
                                // shown to be an Application, so this cast cannot fail.
                                connectionManager = createConnectionManager(this@apply as Application)
                            }
                        }
                    }
                }
                Log.debug("c")
            }
    }

    fun qrSecureStorage(): SecurityStorage {
        // Because the result is cached in featureDependencies, the flags are read only on the
        // first call, and a later flag change does not switch the implementation for this
        // instance.
        if (featureDependencies.qrSecurityStorage == null) {
            // The second argument is true only when the site id equals "MLA". This is the same
            // check isConfigV3Enabled returns, but here it is made without that method's mismatch
            // tracking.
            featureDependencies.qrSecurityStorage = if (FeatureFlagChecker.isFeatureEnabled(
                    "is_instore_configuration_v3_enabled",
                    AuthenticationFacade.getSiteId() == "MLA"
                )
            ) {
                // When the flag is on, this builds adapter-backed storage with the Ed25519
                // algorithm. Its throwEnabled switch comes from a separate flag read with false as
                // the second argument.
                QrSecurityComponent(
                    securityStorage = ISQrPayerInfoStorageAdapter(
                        tracking = MelidataProvider.createTrackerAdapter(),
                        throwEnabled = FeatureFlagChecker.isFeatureEnabled("is_instore_throw_exception_enabled_in_qrc", false)
                    ),
                    securityAlgorithm = SecurityAlgorithm("Ed25519"),
                    middleTracks = MelidataProvider.createTrackerAdapter()
                )
            } else {
                // When the flag is off, this uses ECDSA with SHA256 on secp256r1. It tracks
                // through the shared orchestrator with the session at call time and the additional
                // info from the global TrackingProviderHolder.
                BuyerQrSecurityComponent(
                    EcdsaSignatureSpec("ECDSA", "SHA256", "secp256r1"),
                    BuyerQrTracker(
                        featureDependencies.trackingOrchestrator,
                        SessionManagerUtil.getInstance().sessionRepository().getOrCreateSession(),
                        TrackingProviderHolder.trackingProvider.tracker.getAdditionalInfo()
                    )
                )
            }
        }
        return featureDependencies.qrSecurityStorage as SecurityStorage
    }

    /**
     * Builds a new tracker on every call. The session and additional info are captured when the
     * call is made, not later.
     */
    fun createBuyerQrTracker(
        sessionRepository: SessionRepository,
        trackAdditionalInfo: TrackAdditionalInfoContract
    ): BuyerQrTracker {
        return BuyerQrTracker(
            featureDependencies.trackingOrchestrator,
            sessionRepository.getOrCreateSession(),
            trackAdditionalInfo.getAdditionalInfo()
        )
    }

    fun createBuyerQrRepository(
        api: BuyerQrApi,
        sessionRepository: SessionRepository,
        trackAdditionalInfo: TrackAdditionalInfoContract
    ): RestPayerInfoRepository {
        // The seed storage follows the v3 flag. When the flag is on, it uses the adapter storage;
        // when it is off, it uses local storage with its own tracker.
        val buyerQrSeedStorage: BuyerQrSeedStorage =
            if (isConfigV3Enabled()) {
                ISQrPayerInfoLocalDataSourceAdapter(
                    tracking = MelidataProvider.createTrackerAdapter(),
                    throwEnabled = FeatureFlagChecker.isFeatureEnabled("is_instore_throw_exception_enabled_in_qrc", false)
                )
            } else {
                LocalStorageBuyerQrSeedStorage(createBuyerQrTracker(sessionRepository, trackAdditionalInfo))
            }

        // useConfigurationV3 comes from a second isConfigV3Enabled call, which reads the flags
        // again and can send the mismatch event a second time. The repository also gets a tracker
        // instance separate from the one the seed storage got.
        return RestPayerInfoRepository(
            api,
            buyerQrSeedStorage,
            createBuyerQrTracker(sessionRepository, trackAdditionalInfo),
            useConfigurationV3 = isConfigV3Enabled(),
            RetryConfig(1, 0L, 0L, 1.0)
        )
    }

    fun smartTokenizationService(): SmartTokenizationContract =
        smartTokenizationHelper ?: SmartTokenizationProvider(context).also { smartTokenizationHelper = it }

    fun createBuyerQrInteractor(
        cardApi: BuyerQrCardApi,
        sessionRepository: SessionRepository,
        trackAdditionalInfo: TrackAdditionalInfoContract
    ): InvalidEscService {
        // Each call creates a fresh ESCManager. It is tagged with the instore_buyerqr flow and the
        // instore checkout id before it is handed to the repository.
        val escManager = ESCManager.create(context).apply {
            setFlow("instore_buyerqr")
            setCheckoutId("instore")
        }
        // The repository and the returned service each get their own BuyerQrSessionTracker. Both
        // are bound to the session as it stands at this call.
        val escRepository = EscRepositoryImpl(
            escManager,
            BuyerQrSessionTracker(
                featureDependencies.trackingOrchestrator,
                sessionRepository.getOrCreateSession(),
                trackAdditionalInfo.getAdditionalInfo()
            ),
            BuyerQrFeatureFlag(contextHolder.context, FeatureFlagChecker),
            smartTokenizationService()
        )

        return InvalidEscService(
            cardApi,
            escRepository,
            BuyerQrSessionTracker(
                featureDependencies.trackingOrchestrator,
                sessionRepository.getOrCreateSession(),
                trackAdditionalInfo.getAdditionalInfo()
            )
        )
    }

    companion object {
        @JvmStatic
        fun isConfigV3Enabled(): Boolean {
            val featureEnabled = FeatureFlagChecker.isFeatureEnabled("is_instore_configuration_v3_enabled", false)
            val featureEnabledWithSite =
                FeatureFlagChecker.isFeatureEnabled("is_instore_configuration_v3_enabled", AuthenticationFacade.getSiteId() == "MLA")

            if (featureEnabled != featureEnabledWithSite) {
                MelidataProvider.createTrackerAdapter().track(
                    MelidataTrack(
                        "instore_ff_config_v3_error",
                        "/instore/buyer_qr/ff_config_v3_error",
                        null,
                        "screen",
                        hashMapOf("ff_result" to false),
                        "mercadopago"
                    ),
                    null
                )
            }
            return featureEnabledWithSite
        }
    }
}
