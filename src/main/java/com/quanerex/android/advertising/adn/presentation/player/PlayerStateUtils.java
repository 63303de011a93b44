/*
 * Exposes a single shared instance, and the private constructor prevents further ones.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerStateUtils {
    public static final PlayerStateUtils instance = new PlayerStateUtils();

    private PlayerStateUtils() {
    }
}
