/*
 * Declares an empty logger interface with no methods to implement.
 */
package com.quanerex.android.mpoc.datasource.repository.logger;

public interface MpocLogger {
}
