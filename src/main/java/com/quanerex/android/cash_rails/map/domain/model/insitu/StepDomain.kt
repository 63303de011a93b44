/*
 * Pairs a bullet string with its step text, and neither may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class StepDomain(
    val bullet: String,
    val text: String
)
