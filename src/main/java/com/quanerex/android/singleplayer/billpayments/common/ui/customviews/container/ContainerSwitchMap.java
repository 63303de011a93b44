/*
 * Builds two lookup tables when the class loads, for switches over Container enums. BorderStyle
 * maps ROUNDED to 1 and NONE to 2. Layout maps VERTICAL to 1 and HORIZONTAL to 2. Any unmapped
 * ordinal reads as 0.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container;

import com.quanerex.android.singleplayer.billpayments.common.dto.Container;

public abstract class ContainerSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$Container$BorderStyle;
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$Container$Layout;

    static {
        int[] iArr = new int[Container.BorderStyle.values().length];
        // A constant absent from the enum at run time raises NoSuchFieldError. It is caught here
        // so the remaining entries still fill, and its slot is left at 0.
        try {
            iArr[Container.BorderStyle.ROUNDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Container.BorderStyle.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$Container$BorderStyle = iArr;
        // Layout gets its own array sized by its own values(), since the ordinals of the two enums
        // are independent.
        int[] layoutArr = new int[Container.Layout.values().length];
        try {
            layoutArr[Container.Layout.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutArr[Container.Layout.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$Container$Layout = layoutArr;
    }
}
