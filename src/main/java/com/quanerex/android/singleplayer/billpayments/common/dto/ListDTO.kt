/*
 * List component implementing BaseDTO, with a non-nullable items list of nested BaseDTO components
 * and an optional title, maxToShow and onDemand.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class ListDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: String?,
    val maxToShow: Int?,
    val onDemand: Boolean?,
    val items: List<BaseDTO>,
) : BaseDTO
