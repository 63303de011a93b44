/*
 * Binds the default barcode scanner fallback raw resource to the local JSON strategy, so fallback
 * loading reads that file when this strategy is configured.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local

import android.content.res.Resources
import com.quanerex.android.singleplayer.billpayments.RawResources
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader

class DefaultFallbackLocalStrategy(
    resources: Resources,
    rawJsonReader: RawJsonReader,
) : LocalJsonSiteStrategy(
    resources,
    rawJsonReader,
    RawResources.billpayments_barcode_scanner_fallback_default
)
