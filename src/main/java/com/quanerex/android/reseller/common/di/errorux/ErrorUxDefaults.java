/*
 * Singleton with no members; its private constructor leaves the static instance as the only
 * object.
 */
package com.quanerex.android.reseller.common.di.errorux;

public final class ErrorUxDefaults {
    public static final ErrorUxDefaults instance = new ErrorUxDefaults();

    private ErrorUxDefaults() {
    }
}
