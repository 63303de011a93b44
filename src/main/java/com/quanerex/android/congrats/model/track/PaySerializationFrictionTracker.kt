package com.quanerex.android.congrats.model.track

import com.quanerex.android.ccapcommons.features.mobileaction.model.MobileActionData
import com.quanerex.android.congrats.di.ServiceLocator2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Dedicated tracker for friction points around the serialization of pay flow data.
 *
 * Tracking is gated by the `ccap_feedback_screen_pay_serialization_friction_enabled`
 * feature flag.
 *
 * Each public method is a single touchpoint — call site stays one line.
 */
object PaySerializationFrictionTracker {

    /**
     * Each point name is appended to the caller's class name to build the friction description.
     */
    private const val POINT_RECEIVED_JSON = "received_json"
    private const val POINT_PAY_FLOW_PARAMS = "payflow_params"
    private const val POINT_DESERIALIZED_MODEL = "deserialized_model"
    private const val POINT_INSTALLMENTS = "installments"

    /** Emit a friction event with the deserialized model. */
    fun trackDeserializedModel(caller: Any, model: Any) {
        track(
            caller = caller,
            point = POINT_DESERIALIZED_MODEL,
            message = model.toString()
        )
    }

    /** Emit a friction event with the received JSON. */
    fun trackReceivedJson(caller: Any, json: String) {
        track(
            caller = caller,
            point = POINT_RECEIVED_JSON,
            message = json
        )
    }

    /** Emit a friction event with the pay flow input params. */
    fun trackPayFlowParams(
        caller: Any,
        reauth: MobileActionData,
        tokenization: MobileActionData?,
        validationProgram: MobileActionData?,
        extraData: Map<String, Any>?
    ) {
        // Missing optional actions and extraData appear as the text "null" in the message.
        track(
            caller = caller,
            point = POINT_PAY_FLOW_PARAMS,
            message = "reauth=${reauth.params}, " +
                "tokenization=${tokenization?.params}, " +
                "validationProgram=${validationProgram?.params}, " +
                "extraData=$extraData"
        )
    }

    /** Emit a friction event with the installments value. */
    fun trackInstallments(caller: Any, installments: Int?) {
        // A null value is reported as "installments=null".
        track(
            caller = caller,
            point = POINT_INSTALLMENTS,
            message = "installments=$installments"
        )
    }

    private fun track(caller: Any, point: String, message: String) {
        // The flag is checked on every call and defaults to false, so nothing is sent when the
        // flag cannot be resolved.
        if (!FeatureFlagChecker.isFeatureEnabled("ccap_feedback_screen_pay_serialization_friction_enabled", false)) {
            return
        }
        // Uses the caller's runtime class, so the description looks like
        // "com.example.Foo/received_json".
        ServiceLocator2.provideTracker()
            .trackFriction(FrictionInfo("${caller.javaClass.name}/$point", message))
    }
}
