/*
 * Holds a titled group of radio options that can be collapsible, with an optional right-side
 * indicator image.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class RadioGroupDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val collapsible: Boolean,
    val items: List<RadioGroupItem>,
    val rightIndicatorImage: Image?
): BaseDTO
