/*
 * Declares an empty interface: a type with no methods for implementers to supply.
 */
package com.quanerex.android.advertising.adn.data.datasource;

public interface AdnDataSource {
}
