/*
 * Declares a final class with no members beyond its default constructor.
 */
package com.quanerex.android.navigation_manager.core.client.adapter;

public final class NavigationAdapter {
}
