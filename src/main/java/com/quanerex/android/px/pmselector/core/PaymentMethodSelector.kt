/*
 * Launches the payment method selector screen. The Builder holds the caller's inputs, and the
 * selector copies them into properties. start clears the stored preferences and writes the session
 * and configuration values. It then records the restyling flag and tracks an init event. Next it
 * wires a result receiver whose three callbacks forward to the caller's callback. Last, it starts
 * the V2 or the classic activity in a new task.
 */
package com.quanerex.android.px.pmselector.core

import android.content.Context
import android.content.Intent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingConfiguration
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.core.receiver.PaymentMethodReceiver
import com.quanerex.android.px.pmselector.internal.di.ContextHolder
import com.quanerex.android.px.pmselector.internal.presentation.ui.SelectorActivity
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorV2Activity
import com.quanerex.android.px.pmselector.internal.tracking.SelectorScreenTracker
import com.quanerex.android.px.pmselector.internal.tracking.factory.TrackingEventFactory
import com.quanerex.android.px.pmselector.internal.tracking.model.InitEntityMapper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.UUID

class PaymentMethodSelector(
    builder: Builder
) {

    /**
     * Only a value holder. sessionId, flowDetail, paymentParams, pricingConfiguration and
     * customization may be null.
     */
    class Builder(
        val publicKey: String,
        val productId: String,
        val sessionId: String? = null,
        val flowId: String,
        val flowDetail: String? = null,
        val callback: PaymentMethodCallback,
        val paymentParams: Map<String, Any?>? = null,
        val pricingConfiguration: PricingConfiguration? = null,
        val customization: Customization? = null
    )

    val publicKey = builder.publicKey

    val productId = builder.productId

    val sessionId = builder.sessionId

    val flowId = builder.flowId

    val flowDetail = builder.flowDetail

    val callback = builder.callback

    val paymentParams = builder.paymentParams

    val pricingConfiguration = builder.pricingConfiguration

    val customization = builder.customization

    @Suppress("CognitiveComplexMethod")
    fun start(context: Context) {
        // The instance is not kept; only its construction matters.
        ContextHolder(context)
        val selectorRepository = ServiceModule.getInstance().getSelectorRepository()
        val preferencesStorage = selectorRepository.preferencesStorage
        // Clearing first keeps values from an earlier launch from surviving. If preferencesStorage
        // is null, every write below is skipped without error, and only tracking and the launch
        // still happen.
        preferencesStorage?.sharedPreferences?.edit()?.clear()?.apply()

        // With no session id supplied, each launch gets a new random UUID as its session.
        val finalSessionId = sessionId ?: UUID.randomUUID().toString()
        preferencesStorage?.putString("session_id", finalSessionId)
        preferencesStorage?.putString("public_key", publicKey)
        preferencesStorage?.putString("flow_id", flowId)
        // A null flowDetail is stored as an empty string, not omitted.
        preferencesStorage?.putString("flow_detail", flowDetail ?: "")
        preferencesStorage?.putString("product_id", productId)
        preferencesStorage?.putObject("payment_params", paymentParams)
        preferencesStorage?.putObject(
            "pricing_configuration",
            pricingConfiguration
        )
        preferencesStorage?.putObject(
            "customization",
            customization
        )
        // restylingEnabled is fixed at construction, so the repository and the activity choice
        // below always agree.
        selectorRepository.setRestylingEnabled(restylingEnabled)
        val tracker = SelectorScreenTracker()
        val trackingData = TrackingEventFactory().createTrackingData()
        tracker.track("init", InitEntityMapper.toEventData(trackingData), TrackType.EVENT)
        val receiver = PaymentMethodReceiver()
        // Modes 0, 1 and 2 of ResultCallbackFunction forward to onPaymentMethodResult, onError and
        // onEmpty, in this argument order.
        receiver.setOnResultCallback(
            ResultCallbackFunction(this, 0),
            ResultCallbackFunction(this, 1),
            ResultCallbackFunction(this, 2)
        )
        val intent = Intent(
            context,
            if (restylingEnabled) {
                SelectorV2Activity::class.java
            } else {
                SelectorActivity::class.java
            }
        ).apply {
            putExtra("EXTRA_RESULT_RECEIVER", receiver)
            // Needed so start works when given a context that is not an activity, such as the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Both conditions must hold, and the flag check defaults to false. As a property initializer,
     * it is computed once when the selector is built, before start can be called.
     */
    val restylingEnabled: Boolean = MigrationAssistantStateHolder.isForced() &&
        FeatureFlagChecker.isFeatureEnabled("payment-method-selector-restyling", false)
}
