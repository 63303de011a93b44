/*
 * Checkbox component data: label, name and value are required, while checked, defaultChecked and
 * isAllField default to null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class CheckboxDTO(
    override val componentType: String,
    override val trackId: String?,
    val checked: Boolean? = null,
    val defaultChecked: Boolean? = null,
    val isAllField: Boolean? = null,
    val label: String,
    val name: String,
    val value: String
) : BaseDTO
