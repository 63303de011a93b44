/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.instore.framework.datasource.local;

public interface LocalDataSource {
}
