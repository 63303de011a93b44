/*
 * Card number details; the digits are strings so leading zeros survive, and the total length is
 * kept separately.
 */
package com.quanerex.android.px.pmselector.internal.services.model

internal data class CardNumberDM(
    val id: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val bin: String,
    val validation: String,
    val length: Int,
)
