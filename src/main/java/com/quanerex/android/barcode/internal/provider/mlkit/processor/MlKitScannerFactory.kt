/*
 * Turns mode strings into ML Kit barcode format flags and builds a scanner client from them
 * through ScannerWrapper. createScanner maps the modes to flags, builds the options, and casts the
 * client to BarcodeScannerImpl.
 */
package com.quanerex.android.barcode.internal.provider.mlkit.processor

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.quanerex.android.barcode.internal.provider.mlkit.MlKitFormats

class MlKitScannerFactory(
    private val barcodeScannigWrapper: ScannerWrapper = ScannerWrapper()
) {

    private fun getBarcodeScanner(
        formats: IntArray
    ): BarcodeScanner {
        val builder = BarcodeScannerOptions.Builder()
        // no mode selected: formats stay at 0
        val options = if (formats.isEmpty()) {
            builder.setBarcodeFormats(0)
        } else {
            // The builder takes a first format followed by varargs, so [a, b, c] becomes
            // setBarcodeFormats(a, b, c).
            builder.setBarcodeFormats(
                formats[0],
                *formats.slice(1 until formats.size).toIntArray()
            )
        }.build()
        return barcodeScannigWrapper.getClient(options)
    }

    fun createScanner(scannerMode: List<String>): BarcodeScannerImpl {
        // The cast throws ClassCastException if the client is any other implementation.
        return getBarcodeScanner(formatsForMode(scannerMode)) as BarcodeScannerImpl
    }

    /**
     * "barcode" adds the linear keys and "qr" adds the two-dimensional keys, and other strings are
     * ignored. The checks run in a fixed order, so ["qr", "barcode"] yields the linear keys first.
     * An empty or unrecognised list yields an empty array.
     */
    private fun formatsForMode(defaultMode: List<String>): IntArray {
        var list: MutableList<Int> = arrayListOf()
        if (defaultMode.contains("barcode")) {
            list.addAll(MlKitFormats.linearFormatKeys)
        }
        if (defaultMode.contains("qr")) {
            list.addAll(MlKitFormats.twoDimensionalFormatKeys)
        }
        return list.toIntArray()
    }

    class ScannerWrapper {
        fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanning.getClient(options)
    }
}
