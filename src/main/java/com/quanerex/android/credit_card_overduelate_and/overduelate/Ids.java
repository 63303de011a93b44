/*
 * Holds integer view ID constants that OverduelateBinding.bind passes to
 * ViewBindings.findChildViewById, and whose resource names it reports when a view is missing.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate;

public final class Ids {
    public static int andesRadioButton = 2131428329;
    public static int checkboxText = 2131430706;
    public static int checkboxTextSecondary = 2131430708;
    public static int containerText = 2131431342;
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int rightRadioButton = 2131438980;
    public static int rightRadioButtonBorder = 2131438981;
    public static int rightRadioButtonIcon = 2131438982;
    public static int separator = 2131439634;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are only read
     * statically.
     */
    private Ids() {
    }
}
