/*
 * Marker interface with no methods, typing the home congrats repository.
 */
package com.quanerex.android.wallet.home.homecongrats.data.repository;

public interface HomeCongratsRepository {
}
