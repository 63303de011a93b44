/*
 * Marker interface with no methods, typing the growth repository.
 */
package com.quanerex.android.wallet.home.growth.repository;

public interface GrowthRepository {
}
