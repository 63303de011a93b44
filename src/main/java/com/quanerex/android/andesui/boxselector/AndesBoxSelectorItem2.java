/*
 * Base item for a box selector, with a label that is null by default, a selected flag that starts
 * false and a visible flag that starts true.
 */
package com.quanerex.android.andesui.boxselector;

public class AndesBoxSelectorItem2 {
    public CharSequence getLabel() {
        return null;
    }

    public boolean selected;

    public boolean visible = true;
}
