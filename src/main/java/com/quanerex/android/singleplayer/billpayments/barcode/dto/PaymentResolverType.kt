/*
 * Lists the two kinds of payment resolver, webview or native, as a serializable model.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Type of resolver for the payment process.
 */
@Model
enum class PaymentResolverType : Serializable {
    /**
     * Java serializes enum constants by name, so renaming one breaks reading older serialized
     * values.
     */
    WEBVIEW_RESOLVER,
    NATIVE_RESOLVER;

    companion object {
        private const val serialVersionUID = 3672612475810027733
    }
}
