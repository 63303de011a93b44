package com.quanerex.android.food_home_buyer.data.model.component.add_to_cart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.component.action.ActionDto
import com.quanerex.android.food_home_buyer.data.model.component.image.ImageDataDto

/**
 * Component to show the add to cart button
 *
 * @param image Image data of the button
 * @param action Action data of the button
 * @param accessibilityDescription Short description or content description, used by screen readers
 */
@Model
data class AddToCartDto(
    val image: ImageDataDto,
    val action: ActionDto,
    val accessibilityDescription: String? = null
)
