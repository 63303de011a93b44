/*
 * Declares no members, so any class can implement it without adding methods.
 */
package com.quanerex.android.errorhandler.v2.utils.logger;

public interface ErrorLogger {
    /* Empty body. */
}
