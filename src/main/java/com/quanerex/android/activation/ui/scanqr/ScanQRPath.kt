/*
 * Builds the scanner route inside a product's unlock flow: product "debit" yields
 * "/cards/debit/unlock/scanner/".
 */
package com.quanerex.android.activation.ui.scanqr

class ScanQRPath(private val product: String) {

    companion object ScanQRPathCompanion {
        const val SCANNER = "/scanner/"
    }

    fun buildScannerUrl(): String {
        return "/cards/$product/unlock$SCANNER"
    }
}
