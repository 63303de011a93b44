/*
 * Pairs integer arrays with index fields. Each array lists attribute IDs, and each Name_suffix
 * field is a position in the array called Name. For example,
 * DaComponentsRoundedTextField[DaComponentsRoundedTextField_roundedTextFieldHelper] reads index 3,
 * value 2130971170. Every index lies between 0 and its array's length minus 1, and each array is
 * in ascending order. Both arrays and indices are public, static and non-final, so any caller can
 * swap an array or change its elements.
 */
package com.mercadopago.android.digital_accounts_components;

public final class StyleableResources {

    private StyleableResources() {}
    
    public static int[] AlertMessage = { 2130970411 };
    
    public static int AlertMessage_flow = 0;

    public static int[] CarouselViewPager = { 2130970950 };
    
    public static int CarouselViewPager_pageMargin = 0;

    public static int[] DaComponentsPillButton = { 16843087 };
    
    public static int DaComponentsPillButton_android_text = 0;

    public static int[] DaComponentsRoundedSpinner = { 2130971167, 2130971168 };
    
    public static int DaComponentsRoundedSpinner_roundedSpinnerLabel = 0;

    public static int DaComponentsRoundedSpinner_roundedSpinnerLabelContentDescription = 1;

    public static int[] DaComponentsRoundedTextField = { 16842753, 16843087, 16843088, 2130971170, 2130971171, 2130971172 };
    
    public static int DaComponentsRoundedTextField_android_label = 0;

    public static int DaComponentsRoundedTextField_android_text = 1;

    public static int DaComponentsRoundedTextField_android_hint = 2;

    public static int DaComponentsRoundedTextField_roundedTextFieldHelper = 3;

    public static int DaComponentsRoundedTextField_roundedTextFieldHelperContentDescription = 4;

    public static int DaComponentsRoundedTextField_roundedTextFieldLabelContentDescription = 5;

    /**
     * Its first three entries, and their android_label, android_text and android_hint indices,
     * match DaComponentsRoundedTextField. DaComponentsPillButton's single entry, 16843087, equals
     * index 1 of both arrays.
     */
    public static int[] DaComponentsSplitTextField = { 16842753, 16843087, 16843088, 2130970486, 2130971337, 2130971338 };
    
    public static int DaComponentsSplitTextField_android_label = 0;

    public static int DaComponentsSplitTextField_android_text = 1;

    public static int DaComponentsSplitTextField_android_hint = 2;

    public static int DaComponentsSplitTextField_helper = 3;

    public static int DaComponentsSplitTextField_splitTextFieldHelperContentDescription = 4;

    public static int DaComponentsSplitTextField_splitTextFieldLabelContentDescription = 5;
}
