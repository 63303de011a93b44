/*
 * Serves the restyled MLB payments JSON from a raw resource, read once at construction. It accepts
 * the same two flow ids as the non-restyled MLB strategy and differs only in the resource it
 * reads. Any other id, including null, yields an Error with the not-found message.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import android.content.res.Resources
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.singleplayer.billpayments.RawResources
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

internal class RestyledMlbLocalJsonSiteStrategy(resources: Resources, rawJsonReader: RawJsonReader) : FlowLookup() {
    override fun getSiteId(): SiteId = SiteId.MLB
    /**
     * Whatever the reader returns here is reused unchanged for both accepted ids.
     */
    private val restyledResult = rawJsonReader.readRawJson(
        resources,
        RawResources.billpayments_mlb_recurrent_and_details_payments_restyled
    )

    override fun createFlow(flowId: String?): RequestResult<String> {
        return if (flowId == RESTYLED_PAYMENTS_FLOW_ID || flowId == RESTYLED_PAYMENTS_REFACTORED_FLOW_ID) {
            restyledResult
        } else {
            RequestResult.Error(buildNotFoundMessage(flowId), null, null, null)
        }
    }

    companion object {
        private const val RESTYLED_PAYMENTS_FLOW_ID = "recurrent"
        private const val RESTYLED_PAYMENTS_REFACTORED_FLOW_ID = "details_payment"
    }
}
