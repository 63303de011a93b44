package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.components

// Singleton default content type lambda stored as static field
private object DefaultContentType : (Any?) -> Any? {
    /**
     * Every item maps to null, so all items share one content type.
     */
    override fun invoke(ignored: Any?): Any? = null
}
