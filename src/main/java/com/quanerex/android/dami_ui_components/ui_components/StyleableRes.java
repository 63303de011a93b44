/*
 * Pairs int arrays of attribute identifiers with int index fields. A field named Prefix_attr holds
 * a position inside the array named Prefix, and every index shown fits its array's length. The
 * index fields are sorted by name, not by index.
 */
package com.quanerex.android.dami_ui_components.ui_components;

public final class StyleableRes {
    private StyleableRes () {}
    public static int AlertMessage_flow = 0;
    public static int CarouselViewPager_pageMargin = 0;
    public static int DamiUiComponentsPillButton_android_text = 0;
    public static int DamiUiComponentsRoundedSpinner_roundedSpinnerLabel = 0;
    public static int DamiUiComponentsRoundedSpinner_roundedSpinnerLabelContentDescription = 1;
    /**
     * For example, DamiUiComponentsRoundedTextField_android_hint is 2, which selects 16843088, the
     * third element of the DamiUiComponentsRoundedTextField array.
     */
    public static int DamiUiComponentsRoundedTextField_android_hint = 2;
    public static int DamiUiComponentsRoundedTextField_android_label = 0;
    public static int DamiUiComponentsRoundedTextField_android_text = 1;
    public static int DamiUiComponentsRoundedTextField_roundedTextFieldHelper = 3;
    public static int DamiUiComponentsRoundedTextField_roundedTextFieldHelperContentDescription = 4;
    public static int DamiUiComponentsRoundedTextField_roundedTextFieldLabelContentDescription = 5;
    /**
     * Here the indices are icon 0, description 1 and title 2, so they do not follow the order of
     * the names.
     */
    public static int DamiUiComponentsSecondaryMessage_android_description = 1;
    public static int DamiUiComponentsSecondaryMessage_android_icon = 0;
    public static int DamiUiComponentsSecondaryMessage_android_title = 2;
    public static int DamiUiComponentsSplitTextField_android_hint = 2;
    public static int DamiUiComponentsSplitTextField_android_label = 0;
    public static int DamiUiComponentsSplitTextField_android_text = 1;
    public static int DamiUiComponentsSplitTextField_helper = 3;
    public static int DamiUiComponentsSplitTextField_splitTextFieldHelperContentDescription = 4;
    public static int DamiUiComponentsSplitTextField_splitTextFieldLabelContentDescription = 5;
    public static int[] AlertMessage = {
        2130970411
    };
    public static int[] CarouselViewPager = {
        2130970950
    };
    /**
     * Indices are per array: 16843087 is at index 0 here but at index 1 in the RoundedTextField
     * and SplitTextField arrays.
     */
    public static int[] DamiUiComponentsPillButton = {
        16843087
    };
    public static int[] DamiUiComponentsRoundedSpinner = {
        2130971167,
        2130971168
    };
    public static int[] DamiUiComponentsRoundedTextField = {
        16842753,
        16843087,
        16843088,
        2130971170,
        2130971171,
        2130971172
    };
    public static int[] DamiUiComponentsSecondaryMessage = {
        16842754,
        16842784,
        16843233
    };
    /**
     * Shares its first three values with DamiUiComponentsRoundedTextField and differs from index 3
     * on, so the two index sets agree only for label, text and hint.
     */
    public static int[] DamiUiComponentsSplitTextField = {
        16842753,
        16843087,
        16843088,
        2130970486,
        2130971337,
        2130971338
    };
}
