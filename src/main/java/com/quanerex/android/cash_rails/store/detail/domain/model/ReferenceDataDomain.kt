/*
 * Bundles a store's optional reference data: an active string plus QR, numeric and barcode forms.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.BarCodeDataDomain

data class ReferenceDataDomain(
    val active: String?,
    val qr: QrDataDomain?,
    val numeric: NumericDataDomain?,
    val barcode: BarCodeDataDomain?,
)
