/*
 * A data class, so the private executionMode still counts in equals, hashCode and toString. The
 * companion holds one private key string for each field.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto

data class WithBillQueryParams(
    val barcode: String?,
    val productId: String?,
    val debtId: Long?,
    val type: String?,
    private val executionMode: String?,
) {
    companion object {
        private const val BARCODE_KEY = "barcode"
        private const val PRODUCT_ID = "product_id"
        private const val DEBT_ID = "debt_id"
        private const val TYPE = "type"
        private const val EXECUTION_MODE = "execution_mode"
    }
}
