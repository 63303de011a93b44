/*
 * Pairs an attribute array with index constants, so a styled-attribute read can fetch each value
 * by position, e.g. index 4 for the selected color.
 */
package com.quanerex.android.credit_card.acquisition;

/**
 * Styleable attributes of CustomRadioButtonView.
 */
public final class CustomRadioButtonStyleable {

    public static int[] CustomRadioButtonView = {2130969845, 2130970289, 2130971106, 2130971108, 2130971231, 2130971636};
    /**
     * Unassigned, so it holds the int default 0, the first array slot.
     */
    public static int CustomRadioButtonView_backgroundColor;
    public static int CustomRadioButtonView_disabledColor = 1;
    public static int CustomRadioButtonView_radioButtonStatus = 2;
    public static int CustomRadioButtonView_radioButtonType = 3;
    public static int CustomRadioButtonView_selectedColor = 4;
    public static int CustomRadioButtonView_unselectedColor = 5;

    private CustomRadioButtonStyleable() {
    }

}
