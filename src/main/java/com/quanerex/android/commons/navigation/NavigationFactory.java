package com.quanerex.android.commons.navigation;

/**
 * Contract for any NavigationFactory implementation.
 */
public interface NavigationFactory {

}
