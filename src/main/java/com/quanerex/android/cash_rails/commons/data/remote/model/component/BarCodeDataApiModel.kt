/*
 * Holds a barcode's width, reference, code label and share options.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class BarCodeDataApiModel(
    val width: String?,
    val reference: String?,
    val code: LabelApiModel?,
    val share: ShareApiModel?
) {
    /**
     * Copies; the original stays unchanged.
     */
    fun withReference(reference: String?): BarCodeDataApiModel = this.copy(reference = reference)
}
