package com.quanerex.android.action.bar;

/**
 * The screen that hosts an action bar, asked whether its navigation drawer is shown before a
 * back or navigation click is delivered.
 */
public interface ActionBarHost {

    boolean shouldShowDrawer();
}
