/*
 * Carries the scanner's options, taken from the query parameters of a Uri and kept as raw nullable
 * strings.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import android.net.Uri

data class BarcodeScannerQueryParams (
    val productId: String? = null,
    val entityName: String? = null,
    val entityId: String? = null,
    val scannerType: String? = null,
    val barcodeLength: String? = null,
    val barcodeRegex: String? = null
) {
    companion object {
        /**
         * A null Uri yields all-null fields, while an absent key leaves only its own field null;
         * values such as barcode_length are not parsed here.
         */
        fun fromUri(uri: Uri?) = BarcodeScannerQueryParams(
            productId = uri?.getQueryParameter("product_id"),
            entityName = uri?.getQueryParameter("entity_name"),
            entityId = uri?.getQueryParameter("entity_id"),
            scannerType = uri?.getQueryParameter("scanner_type"),
            barcodeLength = uri?.getQueryParameter("barcode_length"),
            barcodeRegex = uri?.getQueryParameter("barcode_regex"),
        )
    }
}
