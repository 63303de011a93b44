package com.quanerex.android.action.bar;

/**
 * Handles a click on an action bar button. Returns true when the click was consumed, so the
 * default handling (back or navigation) is skipped.
 */
public interface ActionListener {

    boolean onActionPerformed();
}
