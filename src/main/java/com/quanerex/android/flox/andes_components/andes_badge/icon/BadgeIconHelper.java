/*
 * Holds one shared instance behind a private constructor and has no other members.
 */
package com.quanerex.android.flox.andes_components.andes_badge.icon;

public final class BadgeIconHelper {
    public static final BadgeIconHelper INSTANCE = new BadgeIconHelper();

    private BadgeIconHelper() {
    }
}
