/*
 * Turns a button action into a tracking map holding its target, its lowercased type and, when
 * anything is left to report, a body. The body takes id and product_id from the configuration's
 * "body" entry, plus a required_data list built from that entry's items with the passed
 * RequiredData appended last.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.tracking

import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.RequiredData

object StartPaymentTrackingMapper {

    @JvmStatic
    fun createTrackingMap(
        action: ButtonAction,
        data: RequiredData?
    ): MutableMap<String, Any> {
        // A missing configuration, a missing "body" key or a value that is not a map all give an
        // empty map, so every later lookup returns null.
        val body = action.configuration?.get("body") as? Map<String, Any> ?: emptyMap()
        val requiredData = (body["required_data"] as? List<Map<String, Any>> ?: emptyList())
            .mapNotNull {
                // Only the subtype, type and value keys with non-null values are copied, and any
                // other keys are dropped.
                listOfNotNull(
                    it["subtype"]?.let { it1 -> "subtype" to it1 },
                    it["type"]?.let { it1 -> "type" to it1 },
                    it["value"]?.let { it1 -> "value" to it1 }
                ).toMap()
            }
            .toMutableList<Map<String, Any?>>()

        if (data != null) {
            requiredData.add(
                mutableMapOf(
                    "subtype" to data.subtype,
                    "type" to data.type,
                    "value" to data.value
                )
            )
        }

        return mutableMapOf<String, Any>(
            "target" to action.target,
            "type" to action.type.name.lowercase(),
        ).apply {
            // Null id or product_id and an empty required_data list are filtered out; for example,
            // a body with only an id and null data yields body = {id}, and nothing at all yields
            // no body key.
            val trackingBody = mapOf(
                "id" to body["id"],
                "product_id" to body["product_id"],
                "required_data" to requiredData.takeIf { it.isNotEmpty() }
            )
                .filter { it.value != null }
            // if trackingBody is empty, do not include it
            if (trackingBody.isNotEmpty()) {
                put("body", trackingBody)
            }
        }
    }
}
