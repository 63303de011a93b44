/*
 * A public interface with an empty body, so implementers owe no methods.
 */
package com.quanerex.android.cash_rails.map.data.source;

public interface MapLocalDataSource {
}
