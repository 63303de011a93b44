/*
 * Translates SecurityInputType constants into branch numbers 1 and 2 for switching by ordinal. The
 * table is built once when the class initializes.
 */
package com.mercadopago.android.point_ui.components.securityInput.type;

public abstract class SecurityInputTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$point_ui$components$securityInput$type$SecurityInputType;

    // Maps each input type ordinal to its switch branch index
    static {
        // Unlisted constants keep slot 0, and the NoSuchFieldError catches leave a slot at 0
        // instead of failing initialization when a constant is absent.
        int[] map = new int[SecurityInputType.values().length];
        try {
            map[SecurityInputType.DYNAMIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SecurityInputType.STATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$point_ui$components$securityInput$type$SecurityInputType = map;
    }
}
