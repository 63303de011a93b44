/*
 * Empty singleton: one shared INSTANCE, private constructor, no behavior.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.utils;

public final class AndesFabUtils {
    public static final AndesFabUtils INSTANCE = new AndesFabUtils();

    private AndesFabUtils() {
    }
}
