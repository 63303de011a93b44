/*
 * Holds a ScannerPath built once from the given path, which may be null.
 */
package com.quanerex.android.barcode

class ScannerWrapper(path: String?) {

    @JvmField
    val config = ScannerPath(path)

    companion object
}
