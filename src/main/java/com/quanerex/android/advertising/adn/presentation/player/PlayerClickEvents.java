/*
 * Holds one shared instance, and the private constructor blocks any other instances.
 */
package com.quanerex.android.advertising.adn.presentation.player;

public final class PlayerClickEvents {
    public static final PlayerClickEvents instance = new PlayerClickEvents();

    private PlayerClickEvents() {
    }
}
