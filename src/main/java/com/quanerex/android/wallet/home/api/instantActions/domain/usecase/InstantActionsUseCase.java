/*
 * Declares an interface with no methods, implemented by InstantActionsUseCaseImpl.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase;

public interface InstantActionsUseCase {
}
