/*
 * Provides one shared instance, and its private constructor blocks other instances.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerUiUtils {
    public static final PlayerUiUtils instance = new PlayerUiUtils();

    private PlayerUiUtils() {
    }
}
