/*
 * Holds only a single shared INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.advertising.cards.ui.components;

public final class ComponentsUtils {

    private ComponentsUtils() {}

    public static final ComponentsUtils INSTANCE = new ComponentsUtils();
}
