/*
 * Holds one shared instance behind a private constructor and has no other members.
 */
package com.quanerex.android.flox.andes_components.andes_badge.badge_dot;

public final class BadgeDotHelper {
    public static final BadgeDotHelper INSTANCE = new BadgeDotHelper();

    private BadgeDotHelper() {
    }
}
