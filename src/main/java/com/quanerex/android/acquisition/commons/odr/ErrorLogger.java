/*
 * Contract for logging a message together with its throwable.
 */
package com.quanerex.android.acquisition.commons.odr;

public interface ErrorLogger {
    void log(String str, Throwable th);
}
