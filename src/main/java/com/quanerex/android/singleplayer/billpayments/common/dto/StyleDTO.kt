/*
 * Carries one optional backgroundColor string, so callers must handle null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class StyleDTO(
    val backgroundColor: String?
)
