/*
 * Reads review arguments from the owner activity's query string, chosen by caseId. Case 3 splits
 * the forwarded parameters into a map, and cases 4 and 5 read owner.forwardedParams, yielding ""
 * when a key is missing.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate

import com.quanerex.android.pay_ticket_on.core.utils.getQueryParam

class ReviewArgumentsProvider(@JvmField val owner: ReviewDelegate, @JvmField val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> owner.activity.getQueryParam("trace_id")
            1 -> owner.activity.getQueryParam("place_id")
            2 -> owner.activity.getQueryParam("callback")
            3 -> {
                val forwardedParamsEncoded = owner.activity.getQueryParam("forwarded_params")
                val map = mutableMapOf<String, String>()
                if (forwardedParamsEncoded.isNotBlank()) {
                    // "payment_id=7&payment_type=card" gives {payment_id=7, payment_type=card}. A
                    // pair without exactly one "=", such as "flag" or "a=b=c", is dropped, a
                    // repeated key keeps its last value, and values are not URL-decoded.
                    forwardedParamsEncoded.split("&").forEach { pair ->
                        val parts = pair.split("=")
                        if (parts.size == 2) map[parts[0]] = parts[1]
                    }
                }
                map
            }
            4 -> owner.forwardedParams["payment_id"] ?: ""
            else -> owner.forwardedParams["payment_type"] ?: ""
        }
    }
}
