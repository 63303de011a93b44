/*
 * Declares an interface that has no members for implementers to provide.
 */
package com.quanerex.android.cash_rails.map.data.source;

public interface MapRemoteDataSource {
}
