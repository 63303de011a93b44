/*
 * Carries the resources, reader and raw resource id that fallback loading reads; being sealed,
 * only its subclasses supply them.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local

import android.content.res.Resources
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader

sealed class LocalJsonSiteStrategy(
    val resources: Resources,
    val rawJsonReader: RawJsonReader,
    val resourceId: Int
)
