/*
 * Row-button data for BaseDTO; componentType and label are required, every other field is
 * nullable.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class RowButtonDTO(
    override val componentType: String,
    override val trackId: String?,
    val label: String,
    val icon: Image?,
    val deeplink: String?,
    val button: Button?,
    val removeFromStack: Boolean?
) : BaseDTO
