package com.quanerex.android.cash_rails.commons.data.remote.model.component

/**
 * Equality still compares all four fields despite the custom toString.
 */
data class ReferenceApiModel2(
    val active: String?,
    val qr: QrDataApiModel?,
    val numeric: NumericDataApiModel?,
    val barcode: BarCodeDataApiModel?
) {
    /**
     * Creates a copy of this ReferenceApiModel2
     * that only replaces the barcode.
     *
     * @param barcode - the barcode that replaces the current one
     * @return the copy of the same object with the modification of barcode
     * */
    fun withBarcode(barcode: BarCodeDataApiModel?): ReferenceApiModel2 {
        // The copy is shallow, so qr and numeric are shared, and a null argument clears barcode
        // rather than keeping it.
        return this.copy(
            barcode = barcode
        )
    }

    // The string form uses the API model's name rather than the class name.
    override fun toString(): String =
        "ReferenceApiModel2(active=$active, qr=$qr, numeric=$numeric, barcode=$barcode)"
}
