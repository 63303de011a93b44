/*
 * Offers one shared instance through instance, and nothing else can construct it.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerMediaUtils {
    public static final PlayerMediaUtils instance = new PlayerMediaUtils();

    private PlayerMediaUtils() {
    }
}
