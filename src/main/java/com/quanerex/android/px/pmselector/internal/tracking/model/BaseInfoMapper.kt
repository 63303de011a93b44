/*
 * Turns a BaseInfo2 into a four-entry string map for event data, calling toString on each nullable
 * field, so a null value is stored as the text "null" rather than being left out.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model

private const val FLOW_ID: String = "flow_id"
private const val FLOW_DETAIL: String = "flow_detail"
private const val SESSION_ID: String = "session_id"
private const val PRODUCT_ID: String = "product_id"

/**
 * Map the BaseInfo entity to event data
 */
internal fun BaseInfo2.toMap(): Map<String, String> =
    mapOf(
        FLOW_ID to flowId.toString(),
        FLOW_DETAIL to flowDetail.toString(),
        SESSION_ID to sessionId.toString(),
        PRODUCT_ID to productId.toString()
    )
