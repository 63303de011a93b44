package com.mercadopago.mpos.fcu.features.identification.compose

// Default content type of a lazy list item: always null
private object NullContentType : (Any?) -> Any? {
    /**
     * Every item gets the same null type.
     */
    override fun invoke(item: Any?): Any? = null
}
