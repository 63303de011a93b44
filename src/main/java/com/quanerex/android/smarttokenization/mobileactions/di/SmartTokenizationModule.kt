package com.quanerex.android.smarttokenization.mobileactions.di

import android.content.Context
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.mobileactions.core.SmartTokenization

internal object SmartTokenizationModule : DependencyModule() {

    /**
     * Registers a function rather than a builder, so each caller gets a fresh Builder for its own
     * checkout session id, which may be null.
     */
    val smartTokenizationBuilderFactory = factory<(String?) -> SmartTokenization.Builder> {
        { checkoutSessionId -> SmartTokenization.Builder(checkoutSessionId) }
    }

    val smartTokenizationNoParamsBuilderFactory = factory<() -> SmartTokenization.Builder> {
        { SmartTokenization.Builder() }
    }

    private val smartTokenizationBuilderLegacy = factory<(
        context: Context,
        flowId: String,
        productId: String,
        checkoutId: String,
        siteId: String,
        publicKey: String?,
    ) -> SmartTokenizationEngine.EngineBuilder> {
        { context, flowId, productId, checkoutId, siteId, publicKey ->
            // The engine builder takes the public key before the site id.
            SmartTokenizationEngine.EngineBuilder(context, flowId, productId, checkoutId, publicKey, siteId)
        }
    }

    /**
     * The legacy definition yields a new EngineBuilder on every call, and the optional settings
     * are applied to it before build().
     */
    fun createSmartTokenizationEngine(
        context: Context,
        flowId: String,
        productId: String,
        checkoutId: String,
        siteId: String,
        publicKey: String?,
        isRestyleEnabled: Boolean? = null,
        cvvValidationModel: CvvValidationModel? = null,
    ) = smartTokenizationBuilderLegacy.get<(Context, String, String, String, String, String?) -> SmartTokenizationEngine.EngineBuilder>().invoke(
        context,
        flowId,
        productId,
        checkoutId,
        siteId,
        publicKey,
    ).apply {
        // Null arguments leave the builder's own values in place instead of overwriting them.
        cvvValidationModel?.let {
            providedCvvValidationModel = it
        }
        isRestyleEnabled?.let {
            this.isRestyleEnabled = it
        }
    }.build()

    /**
     * Builds a [SmartTokenization] from the registered builder factory.
     *
     * @param checkoutSessionId Param used to link this flow with the corresponding checkout
     * session id
     * @param flowType Type of the flow to be created.
     * @param publicKey Public key set on the builder.
     * @return the built [SmartTokenization].
     */
    fun getSmartTokenizationBuilder(
        checkoutSessionId: String? = null,
        flowType: String,
        publicKey: String
    ) = smartTokenizationBuilderFactory.get<(String?) -> SmartTokenization.Builder>()
        .invoke(checkoutSessionId)
        .apply {
            // Both values must be set here, because the builder is built right after this block.
            escScopeFlowType = flowType
            cardTokenPublicKey = publicKey
        }
        .build()

    /** The current session's tracker and ESC engine, for actions that only touch ESCs. */
    class EscComponents(val tracker: Tracker2, val escHandler: EscEngine)

    /** Builds [EscComponents] from the session's tracking and ESC modules. */
    object SmartTokenizationFactory : () -> EscComponents {
        override fun invoke(): EscComponents =
            EscComponents(TrackingModule.tracker.get(), EscModule.escEngine.get())
    }
}
