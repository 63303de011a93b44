package com.quanerex.android.navigation_manager.commons.contracts;

/**
 * Marker interface.
 */
public interface CommonsContract {
}
