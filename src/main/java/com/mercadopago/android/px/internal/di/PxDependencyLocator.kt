package com.mercadopago.android.px.internal.di

import android.content.Context
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.addons.ESCManagerBehaviour
import com.mercadopago.android.px.addons.model.EscDeleteOperation
import com.mercadopago.android.px.addons.model.EscDeleteReason
import com.mercadopago.android.px.checkout_v5.core.data.repository.CardHolderAuthenticatorRepositoryImpl
import com.mercadopago.android.px.checkout_v5.core.domain.repository.CardHolderAuthenticatorRepository
import com.mercadopago.android.px.internal.core.PxContextHolder
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.model.internal.FeatureFlagProvider
import com.mercadopago.android.px.tracking.internal.Tracker2

/**
 * The checkout's service locator: one instance per process holds the objects shared by its
 * screens and mobile actions. [clearSession] drops what belongs to one checkout session.
 */
class PxDependencyLocator private constructor(val context: Context) {

    val configurationModule: ConfigurationModule = ConfigurationModule(context)

    val tracker: Tracker2 = Tracker2(configurationModule.trackingRepository)

    /** Traces the checkout's lifecycle spans. */
    val cardDataSource: AppMonitoringService = AppMonitoringService()

    val featureFlagProvider: FeatureFlagProvider = FeatureFlagProvider()

    val viewModelModule: ViewModelModule by lazy { ViewModelModule(this) }

    private var cardHolderAuthenticatorRepository: CardHolderAuthenticatorRepository? = null

    /** Authenticates card holders (3DS) for the web checkout; built on first use. */
    val webCardHolderAuthenticatorRepository: CardHolderAuthenticatorRepository
        @Synchronized get() = cardHolderAuthenticatorRepository
            ?: CardHolderAuthenticatorRepositoryImpl().also { cardHolderAuthenticatorRepository = it }

    /** The integrator's ESC storage; without one, no card has a stored ESC. */
    fun getEscManagerBehaviour(): ESCManagerBehaviour = BehaviourProvider.escManagerBehaviour ?: NoEscManagerBehaviour

    /** Forgets the current checkout session, before a new one starts. */
    @Synchronized
    fun clearSession() {
        configurationModule.reset()
        cardHolderAuthenticatorRepository = null
    }

    private object NoEscManagerBehaviour : ESCManagerBehaviour {
        override fun isESCEnabled() = false
        override fun getESC(cardId: String?, firstSixDigits: String?, lastFourDigits: String?): String? = null
        override fun getESCCardIds(): Set<String> = emptySet()
        override fun deleteESCWith(cardId: String) = Unit
        override fun saveESCWith(cardId: String, esc: String?) = false
        override fun deleteESCWith(firstDigits: String, lastDigits: String) = Unit
        override fun saveESCWith(firstDigits: String, lastDigits: String, esc: String?) = false
        override fun setFlow(flow: String) = Unit
        override fun setSessionId(sessionId: String) = Unit
        override fun deleteESCWith(cardId: String, reason: EscDeleteReason, esc: String?, operation: EscDeleteOperation?) = Unit
        override fun getSyncedAndroidId(context: Context): String = ""
    }

    companion object {
        @Volatile
        private var instance: PxDependencyLocator? = null

        /**
         * The locator, built on first use with the application context stored at start-up.
         */
        @JvmStatic
        fun getInstance(): PxDependencyLocator = instance ?: synchronized(this) {
            instance ?: PxDependencyLocator(
                checkNotNull(PxContextHolder.instance.context) { "PX context not initialized" }
            ).also { instance = it }
        }
    }
}
