/*
 * Maps a color name to a CartColors color value, falling back to the accent color.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.cart.layout.CartColors;

/**
 * Maps color names to colors from {@code CartColors}.
 */
public final class ColorMapper {

    /**
     * Matching is case-sensitive; "orange" and "warning" share the caution color, "black" and
     * "primary" both map to black, and null or any other name, such as "Red", returns
     * andes_accent_color.
     */
    public static int toColorRes(String color) {

        if (color != null) {
            //noinspection SwitchStatementWithoutDefaultBranch
            switch (color) {
                case "red" : return CartColors.andes_text_color_negative;
                case "orange" : return CartColors.andes_text_color_caution;
                case "warning" : return CartColors.andes_text_color_caution;
                case "green" : return CartColors.andes_text_color_positive;
                case "black" : return CartColors.black;
                case "primary" : return CartColors.black;
            }
        }

        return CartColors.andes_accent_color;
    }
}
