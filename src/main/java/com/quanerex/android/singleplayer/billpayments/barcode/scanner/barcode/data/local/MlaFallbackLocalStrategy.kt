/*
 * Points fallback loading at the MLA raw JSON resource instead of the default file; the repository
 * reads whichever resource id the configured strategy carries.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local

import android.content.res.Resources
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.singleplayer.billpayments.RawResources
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader

class MlaFallbackLocalStrategy(
    resources: Resources,
    rawJsonReader: RawJsonReader,
) : LocalJsonSiteStrategy(
    resources,
    rawJsonReader,
    RawResources.billpayments_barcode_scanner_fallback_mla
) {
    init {
        // The site this fallback serves.
        val siteId = SiteId.MLA
    }
}
