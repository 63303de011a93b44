/*
 * Only code is required; barCodeIdBase64 defaults to null when omitted.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class BarcodeDomain(
    val code: String,
    val barCodeIdBase64: String? = null,
)
