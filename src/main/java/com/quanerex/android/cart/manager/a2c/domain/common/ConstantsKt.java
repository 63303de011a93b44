/*
 * Collects the add-to-cart defaults in one place: base URLs for a local mock, a hosted mock and
 * production; quantity bounds; label text settings; and the default button state, size, action,
 * hierarchy and style. The enum and range defaults are private and reached through static getters,
 * which matches how Kotlin top-level properties appear from Java.
 */
package com.quanerex.android.cart.manager.a2c.domain.common;

import com.quanerex.android.andesui.textview.color.i;
import com.quanerex.android.andesui.textview.style.d0;
import com.quanerex.android.andesui.textview.style.i0;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonHierarchy;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartSize;
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState;

import kotlin.ranges.IntRange;

public final class ConstantsKt {
    public static final String MOCKOON_BASE_URL = "http://10.0.2.2:8080/";

    public static final String POSTMAN_BASE_URL = "https://mock-server.example/";

    public static final String PRODUCTION_BASE_URL = "https://frontend.example/";
    public static final int DEFAULT_MIN_QUANTITY = 1;
    public static final int DEFAULT_QUANTITY = 0;
    public static final int DEFAULT_MAX_QUANTITY = 15;

    public static final int DEFAULT_LABEL_TEXT_SIZE = 13;
    public static final String DEFAULT_LABEL_TEXT = "";


    private static final AddToCartState DEFAULT_STATE = AddToCartState.ENABLED;
    private static final AddToCartSize DEFAULT_SIZE = AddToCartSize.LARGE;
    private static final AddToCartAction DEFAULT_BUTTON_ACTION = AddToCartAction.REDIRECT;
    private static final AddToCartButtonHierarchy DEFAULT_BUTTON_HIERARCHY = AddToCartButtonHierarchy.LOUD;
    private static final AddToCartButtonStyle DEFAULT_BUTTON_STYLE = AddToCartButtonStyle.RECTANGULAR;

    public static final long DEFAULT_DELAY = 0;

    /**
     * This field reuses the button style, so the input stepper gets RECTANGULAR and follows any
     * change to the button style. It must stay below that field, because Java rejects a forward
     * reference by simple name to a static field declared later.
     */
    private static final AddToCartButtonStyle DEFAULT_INPUT_STEPPER_STYLE = DEFAULT_BUTTON_STYLE;
    /**
     * IntRange is inclusive, so the default range is 0 through Integer.MAX_VALUE, which admits any
     * non-negative quantity. It is not capped by DEFAULT_MAX_QUANTITY (15).
     */
    private static final IntRange DEFAULT_RANGE = new IntRange(DEFAULT_QUANTITY, Integer.MAX_VALUE);
    private static final i DEFAULT_LABEL_COLOR = i.b;
    private static final d0 DEFAULT_LABEL_WEIGHT = d0.b;
    private static final i0 DEFAULT_LABEL_STYLE = i0.b;

    public static final AddToCartState getDEFAULT_STATE() {
        return DEFAULT_STATE;
    }

    public static final AddToCartSize getDEFAULT_SIZE() {
        return DEFAULT_SIZE;
    }

    public static final AddToCartAction getDEFAULT_BUTTON_ACTION() {
        return DEFAULT_BUTTON_ACTION;
    }

    public static final AddToCartButtonHierarchy getDEFAULT_BUTTON_HIERARCHY() {
        return DEFAULT_BUTTON_HIERARCHY;
    }

    public static final AddToCartButtonStyle getDEFAULT_BUTTON_STYLE() {
        return DEFAULT_BUTTON_STYLE;
    }

    public static final AddToCartButtonStyle getDEFAULT_INPUT_STEPPER_STYLE() {
        return DEFAULT_INPUT_STEPPER_STYLE;
    }

    public static final IntRange getDEFAULT_RANGE() {
        return DEFAULT_RANGE;
    }

    public static final i getDEFAULT_LABEL_COLOR() {
        return DEFAULT_LABEL_COLOR;
    }

    public static final d0 getDEFAULT_LABEL_WEIGHT() {
        return DEFAULT_LABEL_WEIGHT;
    }

    public static final i0 getDEFAULT_LABEL_STYLE() {
        return DEFAULT_LABEL_STYLE;
    }
}
