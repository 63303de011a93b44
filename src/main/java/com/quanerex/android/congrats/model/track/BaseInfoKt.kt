/*
 * Turns BaseInfo into a flat string map for tracking, with its flow detail rewritten and then
 * serialized to JSON.
 */
package com.quanerex.android.congrats.model.track

import com.quanerex.android.ccapcommons.util.JsonUtil

internal fun BaseInfo.toMap(): Map<String, String> {
    val map = mutableMapOf(
        "checkout_type" to checkoutType,
        "flow" to flow,
        "flow_detail" to flowDetail.transformFlowDetailForTracking().serializeFlowDetailToJson(),
        "session_id" to sessionId
    )
    // The experiments key is added only when its value is non-null.
    experimentsFeedbackScreen?.let {
        map["experiments_feedback_screen"] = it
    }
    return map
}

fun Map<String, Any>.transformFlowDetailForTracking(): Map<String, Any> {
    val containsPaymentStatus = this.containsKey("payment_status")
    val containsPaymentStatusDetail = this.containsKey("payment_status_detail")
    // With neither key present, the receiver itself is returned without copying.
    if (!containsPaymentStatus && !containsPaymentStatusDetail) {
        return this
    }
    val newMap = this.toMutableMap()
    // The original keys are kept, so {payment_status=approved} becomes {payment_status=approved,
    // status=approved}.
    newMap["payment_status"]?.let { newMap["status"] = it }
    newMap["payment_status_detail"]?.let { newMap["status_detail"] = it }
    return newMap
}

@Suppress("TooGenericExceptionCaught")
fun Map<String, Any>.serializeFlowDetailToJson(): String = try {
    // Any Throwable yields an empty JSON object, so a serialization failure doesn't abort building
    // the map.
    JsonUtil.toJson(this)
} catch (e: Throwable) {
    "{}"
}
