/*
 * ProductTracker holds the product string that the update-app screen uses in its tap paths.
 */
package com.quanerex.android.activation.ui.updateapp

class ProductTracker(val product: String){

    companion object
}
