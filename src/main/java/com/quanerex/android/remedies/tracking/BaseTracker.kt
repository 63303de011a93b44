/*
 * Builds analytics events under a base path, which defaults to "/kyc/iv/". Each track method packs
 * its arguments into a map under fixed keys and passes that map to sendEvent. sendEvent merges in
 * the constructor's extraData and sends the result through MeliDataTracker.d.
 */
package com.quanerex.android.remedies.tracking

import com.quanerex.android.melidata.MeliDataTracker

internal open class BaseTracker(
    basePath: String?,
    private val extraData: Map<String, Any>?
) {
    /**
     * The constructor parameter is nullable, and this property replaces null with the default.
     * Every event path below reads this property through this.basePath.
     */
    protected val basePath: String = basePath ?: DEFAULT_BASE_PATH
    private val onBackPressedEvent = "${this.basePath}on_back_pressed"
    private val resolveModelEvent = "${this.basePath}resolve_model"
    private val unsupportedDeeplinkEvent = "${this.basePath}unsupported_deeplink"
    private val businessErrorEvent = "${this.basePath}business_error"
    private val genericErrorEvent = "${this.basePath}generic_error"
    private val redirectPersonValidationEvent = "${this.basePath}redirect_person_validation"

    /**
     * Sends the business_error event, with the request id under the key "api_call_identificator".
     */
    internal fun trackApiError(requestId: Int, errorMessage: String?) {
        val data = hashMapOf<String, Any?>(
            ERROR_MESSAGE to errorMessage,
            ACTION_CALL_ID to requestId
        )
        sendEvent(businessErrorEvent, data)
    }

    internal fun trackGenericError(errorType: String?, errorCause: String?) {
        // IP addresses in the cause are masked before tracking
        val data = hashMapOf<String, Any?>(
            ERROR_TYPE to errorType,
            ERROR_CAUSE to errorCause?.replace(regexIP, "***.***.***.***")
        )
        sendEvent(genericErrorEvent, data)
    }

    /**
     * Any of the three values may be null. A null is stored as a null entry in the map and is not
     * dropped.
     */
    internal fun trackResolveModel(model: String?, deeplink: String?, actionType: String?) {
        val data = hashMapOf<String, Any?>(
            ACTION_TYPE to actionType,
            MODEL_ID to model,
            DEEPLINK to deeplink
        )
        sendEvent(resolveModelEvent, data)
    }

    /**
     * sendEvent is callable from subclasses and other code in the module, for paths built outside
     * this class.
     */
    fun sendEvent(path: String, data: HashMap<String, Any?>) {
        MeliDataTracker
            .d(path)
            .withData(
                data.toMutableMap().apply {
                    // extraData is copied in after the event's own fields, so a shared key
                    // overrides them. For example, an "error_message" in extraData replaces the
                    // message passed to trackApiError. toMutableMap copies the map first, so the
                    // caller's data map is left unchanged.
                    extraData?.let { putAll(it) }
                }
            )
            .send()
    }

    private companion object {
        const val DEFAULT_BASE_PATH = "/kyc/iv/"
        const val DEEPLINK = "deeplink"
        const val MODEL_ID = "model_id"
        const val ERROR_MESSAGE = "error_message"
        const val ERROR_TYPE = "error_type"
        const val ERROR_CAUSE = "error_cause"
        const val ACTION_CALL_ID = "api_call_identificator"
        const val ACTION_TYPE = "action_type"
        val regexIP = Regex("([0-9]+)\\.([0-9]+)\\.([0-9]+)\\.([0-9]+)")
    }
}
