/*
 * Holds the product name that goes into the manual-code tracking paths.
 */
package com.quanerex.android.activation.ui.manualcode

internal class ManualCodeTracker(val product: String) {

    companion object
}
