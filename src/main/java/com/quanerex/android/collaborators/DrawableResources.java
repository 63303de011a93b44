package com.quanerex.android.collaborators;

/**
 * Drawable resource ids of the collaborators shield, held as numbers. Each value is pinned to its
 * drawable in res/values/public_security.xml.
 */
public final class DrawableResources {
    public static int collaborators_icon_shield = 2131231695;
    public static int collaborators_icon_shield_laptop = 2131231696;

    private DrawableResources() {
    }
}
