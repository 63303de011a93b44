/*
 * Bundles the active reference value with optional QR, numeric and barcode forms.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference

data class ReferenceDomain(
    val active: ActiveReference,
    val qr: QrDomain?,
    val numeric: NumericDomain?,
    val barcode: BarcodeDomain?
) {
    /**
     * Returns a new instance that keeps active, qr and numeric but replaces barcode, which may be
     * null, just as copy(barcode = barcode) would.
     */
    fun withBarcode(barcode: BarcodeDomain?) = ReferenceDomain(
        active = this.active,
        qr = this.qr,
        numeric = this.numeric,
        barcode = barcode
    )
}
