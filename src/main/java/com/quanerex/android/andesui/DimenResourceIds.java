package com.quanerex.android.andesui;

/**
 * Dimension resource ids of the box selector, by name. Like ColorResources, the fields are plain
 * static ints read on each use; they hold the ids of the build's R.dimen.
 */
public final class DimenResourceIds {
    public static int andesBoxSelectorRadius = R.dimen.andesBoxSelectorRadius;
    public static int andesBoxSelectorSelectedBorderWidth = R.dimen.andesBoxSelectorSelectedBorderWidth;
    public static int andesBoxSelectorUnselectedBorderWidth = R.dimen.andesBoxSelectorUnselectedBorderWidth;
    public static int andes_box_selector_padding_Left = R.dimen.andes_box_selector_padding_Left;
    public static int andes_box_selector_padding_top = R.dimen.andes_box_selector_padding_top;
    public static int andes_box_selector_padding_right = R.dimen.andes_box_selector_padding_right;
    public static int andes_box_selector_padding_bottom = R.dimen.andes_box_selector_padding_bottom;

    private DimenResourceIds() {
    }
}
