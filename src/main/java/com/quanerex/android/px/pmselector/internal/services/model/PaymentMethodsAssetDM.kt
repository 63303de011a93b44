/*
 * Describes one payment-method asset by numeric id, type, code, status, asset type and partitions.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class PaymentMethodsAssetDM(
        val id: Int,
        val type: String,
        val code: String,
        val status: String,
        val assetType: String,
        val partitions: List<String>
)
