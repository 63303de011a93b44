/*
 * Non-instantiable holder whose only member is its shared singleton instance.
 */
package com.quanerex.android.dogfooding.configure.core.utils;

public final class CoreUtils {

    public static final CoreUtils INSTANCE = new CoreUtils();

    private CoreUtils() {
        // Nothing to do here.
    }
}
