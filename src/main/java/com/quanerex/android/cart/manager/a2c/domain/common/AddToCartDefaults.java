/*
 * Holds shared default values for an add-to-cart component: its state, size, action, button
 * hierarchy and style, the allowed quantity range, and its text color, font weight and text style.
 * The class is abstract and has only static constants, so it is read and never instantiated.
 */
package com.quanerex.android.cart.manager.a2c.domain.common;

import com.quanerex.android.andesui.textview.color.AndesTextViewColor;
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle;
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonHierarchy;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartSize;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState;

import kotlin.ranges.IntRange;

public abstract class AddToCartDefaults {

    public static final AddToCartState DEFAULT_STATE = AddToCartState.ENABLED;

    public static final AddToCartSize DEFAULT_SIZE = AddToCartSize.LARGE;

    public static final AddToCartAction DEFAULT_ACTION = AddToCartAction.REDIRECT;

    public static final AddToCartButtonHierarchy DEFAULT_HIERARCHY = AddToCartButtonHierarchy.LOUD;

    public static final AddToCartButtonStyle DEFAULT_BUTTON_STYLE = AddToCartButtonStyle.RECTANGULAR;

    /**
     * Alias of DEFAULT_BUTTON_STYLE, so both constants refer to the same RECTANGULAR value.
     */
    public static final AddToCartButtonStyle DEFAULT_BUTTON_SHAPE = DEFAULT_BUTTON_STYLE;

    /**
     * Kotlin IntRange is inclusive at both ends, so 0 is a valid quantity and the upper bound is
     * Integer.MAX_VALUE itself.
     */
    public static final IntRange QUANTITY_RANGE = new IntRange(0, Integer.MAX_VALUE);

    public static final AndesTextViewColor.i DEFAULT_TEXT_COLOR = AndesTextViewColor.i.b;

    public static final AndesFontWeightStyle.a DEFAULT_FONT_WEIGHT = AndesFontWeightStyle.a.b;

    public static final AndesTextViewStyle.c DEFAULT_TEXT_STYLE = AndesTextViewStyle.c.b;
}
