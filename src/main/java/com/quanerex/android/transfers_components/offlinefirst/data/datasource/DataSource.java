/*
 * Exposes a single get() that returns an untyped Object.
 */
package com.quanerex.android.transfers_components.offlinefirst.data.datasource;

public interface DataSource {
    Object get();
}
