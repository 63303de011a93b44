/*
 * Puts a title over any BaseDTO children, so a FormFieldDTO can hold other FormFieldDTO instances.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FormFieldDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val collapsible: Boolean,
    val items: List<BaseDTO>,
    val rightIndicatorImage: Image?
) : BaseDTO
