package com.mercadopago.android.px.internal.core

/**
 * The product id of the running checkout, sent with its tracks and requests.
 */
class ProductIdProvider {

    @Volatile
    private var productId: String? = null

    fun setProductId(productId: String) {
        this.productId = productId
    }

    /** The product id set for this checkout, or "" when none was set. */
    fun productId(): String = productId.orEmpty()

    fun reset() {
        productId = null
    }
}
