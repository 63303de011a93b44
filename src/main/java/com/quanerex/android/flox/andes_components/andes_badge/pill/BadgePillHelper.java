/*
 * Holds one shared instance behind a private constructor and has no other members.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill;

public final class BadgePillHelper {
    public static final BadgePillHelper INSTANCE = new BadgePillHelper();

    private BadgePillHelper() {
    }
}
