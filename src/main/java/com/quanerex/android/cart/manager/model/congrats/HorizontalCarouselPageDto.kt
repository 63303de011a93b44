/*
 * One serializable page in the horizontal carousel's block list, with an optional image, optional
 * subtitle and optional message list.
 */
package com.quanerex.android.cart.manager.model.congrats

import com.quanerex.android.cart.manager.model.item.MessageModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HorizontalCarouselPageDto(
    val image: String?,
    val messages: List<MessageModel>?,
    val subtitle: String?
) : Serializable
