/*
 * Identifies a product by entity id, optional product key and provider name, plus the
 * componentType and trackId that BaseDTO requires.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class ProductDTO(
    override val componentType: String,
    override val trackId: String?,
    val entityId: String,
    val productKey: String?,
    val providerName: String
): BaseDTO {
    /**
     * Prints the two BaseDTO fields first, then the product fields, in declaration order.
     */
    override fun toString(): String {
        return "ProductDTO(" +
               "componentType=" + componentType +
               ", trackId=" + trackId +
               ", entityId=" + entityId +
               ", productKey=" + productKey +
               ", providerName=" + providerName +
               ")"
    }
}
