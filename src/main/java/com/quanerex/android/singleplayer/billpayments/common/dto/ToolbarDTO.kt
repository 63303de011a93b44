/*
 * Describes a toolbar component with optional buttons and optional display attributes.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class ToolbarDTO(
    override val componentType: String,
    override val trackId: String?,
    val items: List<Button>?,
    val attributes: ToolbarAttributes? = null
) : BaseDTO
