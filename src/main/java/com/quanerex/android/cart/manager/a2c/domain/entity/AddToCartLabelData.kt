package com.quanerex.android.cart.manager.a2c.domain.entity

import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType
import kotlin.ranges.IntRange

/**
 * Data object that represents a label component.
 *
 * @property text The text of the label.
 * @property textSize The size of the text in the text view.
 * @property style The style of the text view.
 * @property weight The weight of the text in the text view.
 * @property color The color of the text view text.
 * @property accessibility The accessibility of the label.
 * @property accessibilityAction The accessibility action for accessibility users.
 * @property visibleRange Range that determines when the component is visible.
 */
data class AddToCartLabelData(
    val text: String,
    val color: AndesTextViewColor,
    val weight: AndesFontWeightStyle,
    val style: AndesTextViewStyle,
    val textSize: Int,
    val visibleRange: IntRange = AddToCartDefaults.QUANTITY_RANGE,
    val accessibility: String? = null,
    val accessibilityAction: String? = null
) : AddToCartDefinition {
    /**
     * This is a body property, so every label reports BUTTON and callers cannot set another value.
     * Data class equality, hashCode and toString ignore this field, so two labels are compared by
     * their constructor fields alone.
     */
    val type = AddToCartType.BUTTON
}
