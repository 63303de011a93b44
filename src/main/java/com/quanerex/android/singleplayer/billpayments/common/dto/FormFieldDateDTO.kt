/*
 * Holds optional from and to strings; either may be null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FormFieldDateDTO(
    val from: String?,
    val to: String?
)
