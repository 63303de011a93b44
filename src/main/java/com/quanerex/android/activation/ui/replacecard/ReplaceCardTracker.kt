/*
 * Holds the product name that both the screen path and the tap paths embed.
 */
package com.quanerex.android.activation.ui.replacecard

class ReplaceCardTracker(val product: String) {
    companion object
}
