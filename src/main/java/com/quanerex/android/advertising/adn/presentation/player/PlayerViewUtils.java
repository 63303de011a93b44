/*
 * Exposes one shared instance through instance, and nothing else can construct it.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerViewUtils {
    public static final PlayerViewUtils instance = new PlayerViewUtils();

    private PlayerViewUtils() {
    }
}
