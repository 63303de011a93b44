/*
 * Serves the MLB site's bundled payments JSON from a raw resource. The resource is read once, when
 * the object is built. createFlow returns that same stored result for the two accepted flow ids,
 * and returns an Error with the not-found message for any other id, including null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import android.content.res.Resources
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.singleplayer.billpayments.RawResources
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

internal class MlbLocalJsonSiteStrategy(resources: Resources, rawJsonReader: RawJsonReader) : FlowLookup() {
    override fun getSiteId(): SiteId = SiteId.MLB
    /**
     * Read eagerly at construction, so every matching createFlow call hands back this one result
     * without reading the resource again.
     */
    private val result = rawJsonReader.readRawJson(
        resources,
        RawResources.billpayments_mlb_recurrent_and_details_payments
    )

    override fun createFlow(flowId: String?): RequestResult<String> {
        return if (flowId == PAYMENTS_FLOW_ID || flowId == PAYMENTS_REFACTORED_FLOW_ID) {
            result
        } else {
            RequestResult.Error(buildNotFoundMessage(flowId), null, null, null)
        }
    }

    companion object {
        private const val PAYMENTS_FLOW_ID = "recurrent"
        private const val PAYMENTS_REFACTORED_FLOW_ID = "details_payment"
    }
}
