/*
 * Supplies an action bar's background and title colours as ints; DefaultActionBarColors takes them
 * from ColorRes.
 */
package com.quanerex.android.action.bar;

public interface ActionBarColors {

    int getBackgroundColor();

    int getTitleColor();
}
