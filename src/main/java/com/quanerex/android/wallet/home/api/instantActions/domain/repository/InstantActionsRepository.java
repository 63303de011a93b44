/*
 * Declares an interface with no methods, so any class may implement it.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.repository;

public interface InstantActionsRepository {
}
