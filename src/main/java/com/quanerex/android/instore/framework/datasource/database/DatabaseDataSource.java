/*
 * Declares a public interface that has no methods, constants or nested types.
 */
package com.quanerex.android.instore.framework.datasource.database;

public interface DatabaseDataSource {
}
