/*
 * Holds a scanned value that may be null; the empty companion permits companion extensions.
 */
package com.quanerex.android.barcode

class BarcodeData(val value: String?) {
    companion object
}
