/*
 * Singleton holder with no members, reached only through INSTANCE.
 */
package com.quanerex.android.transfers_components.core.utils;

public final class ComponentUtils2 {
    public static final ComponentUtils2 INSTANCE = new ComponentUtils2();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private ComponentUtils2() {
    }
}
