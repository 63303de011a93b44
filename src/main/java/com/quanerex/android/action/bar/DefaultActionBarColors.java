/*
 * Default ActionBarColors with a white background and black title, both taken from ColorRes
 * fields.
 */
package com.quanerex.android.action.bar;

public final class DefaultActionBarColors implements ActionBarColors {

    @Override
    public int getBackgroundColor() {
        return ColorRes.ui_components_white_color;
    }

    @Override
    public int getTitleColor() {
        return ColorRes.ui_components_black_color;
    }
}
