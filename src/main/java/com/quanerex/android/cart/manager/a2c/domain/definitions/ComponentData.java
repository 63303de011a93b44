/*
 * Describes a piece of add-to-cart component data by its type and the integer range over which it
 * is visible.
 */
package com.quanerex.android.cart.manager.a2c.domain.definitions;

import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType;

import kotlin.ranges.IntRange;

public interface ComponentData {

    AddToCartType getType();

    IntRange getVisibleRange();
}
