/*
 * Exposes one shared instance, and its private constructor blocks any other instances.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerFocusUtils {
    public static final PlayerFocusUtils instance = new PlayerFocusUtils();

    private PlayerFocusUtils() {
    }
}
