/*
 * Holds a product name and a source screen, built either directly or from a deep-link Uri; siteId
 * and timeoutSeconds are open defaults that subclasses may override.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.net.Uri
import java.util.Locale

open class ProductSpec {
    constructor(
        fromScreen: String,
        productName: String = "nfc"
    ) {
        this.productName = productName
        this.fromScreen = fromScreen
    }

    constructor (uri: Uri?) {
        val segs = uri?.pathSegments
        // Needs at least two path segments, so path /NFC/pay gives "nfc", while one segment or a
        // null Uri gives an empty name.
        val rawProduct = if (segs != null && segs.size >= 2) {
            segs[0].lowercase(Locale.getDefault())
        } else {
            ""
        }
        productName = rawProduct
        fromScreen = uri?.getQueryParameter("from") ?: "unknownDeeplink"
    }

    open val siteId: String = ""

    val fromScreen: String

    var productName: String

    open var timeoutSeconds: Long = 30
}
