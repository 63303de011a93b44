package com.quanerex.android.cart.manager.a2c.domain.entity

import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonHierarchy
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType
import kotlin.ranges.IntRange

/**
 * Data object that represents the Add to cart button.
 *
 * @property text The text of the button.
 * @property hierarchy The hierarchy of the button.
 * @property action The action of the button.
 * @property style The style of the button.
 * @property accessibility The accessibility of the button.
 * @property accessibilityAction The accessibility action for accessibility users.
 * @property visibleRange Range that determines when the component is visible.
 * @param icon The icon of the button.
 */
data class AddToCartButtonData(
    val text: String?,
    val hierarchy: AddToCartButtonHierarchy,
    val action: AddToCartAction,
    val style: AddToCartButtonStyle,
    val accessibility: String? = null,
    val accessibilityAction: String? = null,
    val visibleRange: IntRange = AddToCartDefaults.QUANTITY_RANGE,
    val icon: String?
) : AddToCartDefinition {
    /**
     * Declared in the body rather than the constructor, so it is BUTTON for every instance and
     * copy cannot change it. It is also left out of the generated equals, hashCode, toString and
     * componentN functions of this data class.
     */
    val type = AddToCartType.BUTTON
}
