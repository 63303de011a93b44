/*
 * Carries the product name that pin-screen analytics paths are built from.
 */
package com.quanerex.android.activation.ui.createpin

class ProductInfo(val product: String) {
    companion object
}
