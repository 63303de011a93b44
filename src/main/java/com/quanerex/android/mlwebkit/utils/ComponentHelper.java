/*
 * Singleton with no members besides INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.android.mlwebkit.utils;

public final class ComponentHelper {

    public static final ComponentHelper INSTANCE = new ComponentHelper();

    private ComponentHelper() {
    }
}
