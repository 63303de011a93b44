/*
 * Declares a public interface that defines no methods or constants.
 */
package com.quanerex.android.cash_rails.map.data.source;

public interface MapDataSource {
}
