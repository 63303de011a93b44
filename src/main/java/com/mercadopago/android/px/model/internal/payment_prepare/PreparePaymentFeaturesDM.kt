/*
 * Carries two capability flags for a prepare request, set through a chained Builder and copied
 * into read-only properties when build() runs.
 */
package com.mercadopago.android.px.model.internal.payment_prepare

class PreparePaymentFeaturesDM(builder: Builder) {

    class Builder {
        var supportsFallbackAvailable: Boolean = false
            /**
             * Private setters mean the flags change only through the chained set methods; both
             * default to false.
             */
            private set
        var supportsNewIdempotencyKey: Boolean = false
            private set

        fun setSupportsFallbackAvailable(supportsFallbackAvailable: Boolean): Builder = apply { this.supportsFallbackAvailable = supportsFallbackAvailable }
        fun setSupportsNewIdempotencyKey(supportsNewIdempotencyKey: Boolean): Builder = apply { this.supportsNewIdempotencyKey = supportsNewIdempotencyKey }
        fun build(): PreparePaymentFeaturesDM = PreparePaymentFeaturesDM(this)
    }

    /**
     * Read once at construction, so later Builder changes leave built objects unchanged.
     */
    val supportsFallbackAvailable: Boolean = builder.supportsFallbackAvailable

    val supportsNewIdempotencyKey: Boolean = builder.supportsNewIdempotencyKey
}
