package com.quanerex.android.action.bar;

import com.quanerex.android.action.bar.base.BaseActionBarBehaviour;

public final class ActionBarType {

    public final String type;
    public String label;
    public int flags;
    public DrawerAware listener;
    /** A colour token for the icon tint, read when no colour resource is set in flags. */
    public String iconTintColorString;

    private ActionBarType(String type) {
        this.type = type;
    }

    /**
     * A null type throws NullPointerException, and the match against "NAVIGATION" is
     * case-sensitive.
     */
    public static ActionBarType of(String type) {
        // If the drawer does not have to be displayed, the behaviour must be the exact
        // one to BACK
        if (type.equals("NAVIGATION") && !BaseActionBarBehaviour.shouldShowDrawer) {
            type = "BACK";
        }

        return new ActionBarType(type);
    }

    /**
     * Sets the icon tint, a colour resource kept in flags, and returns this type.
     */
    public ActionBarType color(int colorRes) {
        this.flags = colorRes;
        return this;
    }
}
