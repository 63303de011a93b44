/*
 * Stateless singleton with a private constructor; its only member is the shared INSTANCE.
 */
package com.quanerex.android.modalsengine.ui.composables.util;

public final class ComposableUtils {
    public static final ComposableUtils INSTANCE = new ComposableUtils();

    private ComposableUtils() {
    }
}
