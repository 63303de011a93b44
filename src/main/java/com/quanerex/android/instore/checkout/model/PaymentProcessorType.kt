/*
 * Marks a payment processor as background or visual in tracking events.
 */
package com.quanerex.android.instore.checkout.model

enum class PaymentProcessorType {
    BACKGROUND, VISUAL
}
