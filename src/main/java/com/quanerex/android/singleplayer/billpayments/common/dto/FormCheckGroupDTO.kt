/*
 * Groups a list of CheckboxDTO items as a single BaseDTO component.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FormCheckGroupDTO(
    override val componentType: String,
    override val trackId: String?,
    val items: List<CheckboxDTO>
) : BaseDTO
