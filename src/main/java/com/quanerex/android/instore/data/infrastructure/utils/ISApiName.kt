/*
 * Maps each API endpoint to the relative path string it is called with.
 */
package com.quanerex.android.instore.data.infrastructure.utils

enum class ISApiName(val apiName: String) {
    // APIs
    CONFIGURATION("/v3/instore/buyerqr/configuration"),
    CHECKOUT("/instore/checkout_data/checkout"),
}
