package com.quanerex.android.cart.manager.a2c.domain.entity

import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType
import kotlin.ranges.IntRange

/**
 * Data object for the round button stepper.
 *
 * @param actionAdd The add action of the stepper.
 * @param actionRemove The remove action of the stepper.
 * @param style The style of the button.
 * @param accessibilityIncrementAction The accessibility of the increment button.
 * @param accessibilityDecrementAction The accessibility of the decrement button.
 * @param accessibility The accessibility of the button.
 * @param accessibilityAction The accessibility action for accessibility help.
 * @param visibleRange Range that determines when the component is visible.
 */
data class AddToCartRoundButtonStepperData(
    val actionAdd: AddToCartAction,
    val actionRemove: AddToCartAction,
    val style: AddToCartButtonStyle,
    val accessibilityIncrementAction: String? = null,
    val accessibilityDecrementAction: String? = null,
    val accessibility: String? = null,
    val accessibilityAction: String? = null,
    val visibleRange: IntRange = AddToCartDefaults.QUANTITY_RANGE
) : AddToCartDefinition {
    /**
     * Kept out of the primary constructor, so the value is always BUTTON and copy cannot change
     * it. Equals, hashCode and toString skip it, so steppers compare only by their actions, style,
     * accessibility texts and visibleRange.
     */
    val type = AddToCartType.BUTTON
}
