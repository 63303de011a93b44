/*
 * Pairs an attribute id array with an index into it.
 */
package com.quanerex.android.px.pmselector;

public final class StyleableIds {

    public static int[] AdapterLinearLayout = {2130971330};

    /**
     * This field has no initializer, so it is 0, the index of the array's only element.
     */
    public static int AdapterLinearLayout_spaceBetweenChildren;

    private StyleableIds() {
    }
}
