/*
 * Reads the review screen's query parameters from the activity the first time each one is accessed
 * and caches them. forwarded_params is split into a name-value map, and paymentId and paymentType
 * are taken from that map.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate

import com.quanerex.android.pay_ticket_on.core.presentation.base.BaseActivity
import com.quanerex.android.pay_ticket_on.core.utils.IntentExtras

class ReviewIntentQueryParamsDelegate {

    /**
     * Must be assigned before any property is read, or access throws
     * UninitializedPropertyAccessException. Values already read stay cached if the activity
     * changes.
     */
    lateinit var activity: BaseActivity

    val transactionId: String by lazy {
        IntentExtras.getQueryParam(activity, "trace_id")
    }

    val placeId: String by lazy {
        IntentExtras.getQueryParam(activity, "place_id")
    }

    val callback: String by lazy {
        IntentExtras.getQueryParam(activity, "callback")
    }

    val forwardedParams: Map<String, String> by lazy {
        IntentExtras.getQueryParam(activity, "forwarded_params")
            .run {
                val map = mutableMapOf<String, String>()
                // For example, "a=1&b=2" gives {a=1, b=2}. Pieces like "x" or "a=b=c" do not split
                // into exactly two parts and are dropped, and a repeated name keeps its last
                // value.
                if (this.isNotBlank()) {
                    this
                        .split("&")
                        .forEach { nameValuePair ->
                            nameValuePair
                                .split("=")
                                .takeIf { list -> list.size == 2 }
                                ?.let { list -> map[list[0]] = list[1] }
                        }
                }
                map
            }
    }

    val paymentId: String by lazy {
        // A missing key yields an empty string, not null.
        forwardedParams["payment_id"].orEmpty()
    }

    val paymentType: String by lazy {
        forwardedParams["payment_type"].orEmpty()
    }
}
