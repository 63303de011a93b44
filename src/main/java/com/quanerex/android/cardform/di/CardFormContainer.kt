/*
 * Builds and holds the card form's dependency graph in one shared container. initialize clears
 * earlier modules, reads the user session and builds the tokenization engine. It then creates the
 * tracking, session, repository, use-case, intent and view-model modules in dependency order, each
 * later module taking earlier ones as arguments. Fields stay null until initialize runs. The !!
 * reads inside initialize rely on the assignments just above them.
 */
package com.quanerex.android.cardform.di

import android.content.Context

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.data.model.body.toExcludedPayment
import com.quanerex.android.cardform.di.module.DefaultConfigurationFactory
import com.quanerex.android.cardform.di.module.IntentModule
import com.quanerex.android.cardform.di.module.PreferencesModule
import com.quanerex.android.cardform.di.module.RepositoryModule
import com.quanerex.android.cardform.di.module.SessionModule
import com.quanerex.android.cardform.di.module.SingletonModule
import com.quanerex.android.cardform.di.module.TrackerModule
import com.quanerex.android.cardform.di.module.UseCaseModule
import com.quanerex.android.cardform.di.module.ViewModelModule
import com.quanerex.android.cardform.internal.CardFormTapToEverything
import com.quanerex.android.ccapcommons.extensions.StringExtensions
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine

import kotlinx.coroutines.runBlocking

internal class CardFormContainer {

    var configuration: RepositoryModule? = null
    var viewModule: ViewModelModule? = null
    var contextModule: PreferencesModule? = null
    var trackingModule: SingletonModule? = null
    var flowModule: TrackerModule? = null
    var intentModule: IntentModule? = null
    var repositoryModule: UseCaseModule? = null
    var tokenizationCore: SmartTokenizationEngine? = null
    var resourceModule: DefaultConfigurationFactory? = null

    /**
     * Clears module fields before initialize rebuilds them, so modules from an earlier card form
     * are not handed to the new one.
     */
    fun reset() {
        configuration = null
        viewModule = null
        contextModule = null
        trackingModule = null
        flowModule = null
        intentModule = null
        tokenizationCore = null
        resourceModule = null
    }

    companion object Provider {
        /**
         * lazy creates one shared container on first access, and its default synchronized mode
         * makes concurrent first reads get the same instance.
         */
        val instance by lazy { CardFormContainer() }
    }

    fun initialize(context: Context, cardForm: CardForm) {
        reset()
        val session = AuthenticationFacade.getSession()
        val siteId = session?.siteId
        val userId = AuthenticationFacade.getSession()?.userId
        val flowId = cardForm.flowId
        val productId = cardForm.productId
        // The engine builder needs a non-null product id, so a missing productId becomes an empty
        // string here. TrackerModule and RepositoryModule still receive the nullable value.
        val productIdSafe = productId ?: ""
        val publicKey = cardForm.publicKey
        // The merchant is left empty when shouldOmitMerchant returns true for this context.
        val merchant = if (StringExtensions.shouldOmitMerchant(context)) "" else "7092"
        val frontPluginOrigin = ""

        val builder = SmartTokenizationEngine.EngineBuilder(context, flowId, productIdSafe, frontPluginOrigin, publicKey, merchant)
        // Only the CardFormTapToEverything variant overrides the flow type, setting it to an empty
        // string before build.
        if (cardForm is CardFormTapToEverything) {
            builder.setFlowType("")
        }

        tokenizationCore = builder.build()

        trackingModule = SingletonModule()
        contextModule = PreferencesModule(context.applicationContext)
        // TrackerModule reads trackingBehaviour from the trackingModule created just above, so
        // these two assignments must stay in this order.
        flowModule = TrackerModule(
            cardForm.flowId,
            cardForm.sessionId,
            cardForm.productId,
            trackingModule!!.trackingBehaviour,
            cardForm.useTrackEvent
        )

        // SessionModule stays local, and only its restClientBuilder is passed on, to
        // RepositoryModule.
        val sessionModule = SessionModule(
            context,
            cardForm.sessionId,
            cardForm.flowId,
            userId,
            flowModule!!.getTracker()
        )

        // runBlocking blocks the calling thread until the suspend lookup finishes. A failed Result
        // yields null, and the fixed fallback text is used instead.
        val deviceId = runBlocking { getDeviceId() }.getOrNull() ?: "device_id not provided"

        // A set excludedPayment takes precedence; otherwise excludedTypes is converted with
        // toExcludedPayment. A null siteId, as when there is no session, becomes an empty string.
        configuration = RepositoryModule(
            sessionModule.restClientBuilder,
            siteId ?: "",
            cardForm.flowId,
            cardForm.cardInfo,
            cardForm.acceptThirdPartyCard,
            cardForm.activateCard,
            cardForm.productId,
            cardForm.useV2,
            cardForm.publicKey,
            cardForm.allowThirdPartyCard,
            cardForm.optionalPaymentMethod,
            deviceId,
            cardForm.excludedPayment ?: cardForm.excludedTypes.toExcludedPayment(),
            cardForm.checkoutSessionId
        )

        resourceModule = DefaultConfigurationFactory(context)
        repositoryModule = UseCaseModule(configuration!!, tokenizationCore!!)

        // intentModule stays null when the card form has no cardFormIntent, and ViewModelModule
        // accepts that null.
        intentModule = cardForm.cardFormIntent?.let { IntentModule(context, it) }
        viewModule = ViewModelModule(
            context,
            repositoryModule!!,
            configuration!!,
            flowModule!!,
            intentModule,
            cardForm.cardCvvHelpDto,
            resourceModule!!
        )
    }
}
