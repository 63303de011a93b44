/*
 * Singleton with no members; its private constructor leaves the static instance as the only
 * object.
 */
package com.quanerex.android.reseller.common.util.errorux;

public final class ErrorUxUtils {

    public static final ErrorUxUtils instance = new ErrorUxUtils();

    private ErrorUxUtils() {
    }
}
