/*
 * Final class implementing the member-less InstantActionsUseCase, adding no members of its own.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase;

public final class InstantActionsUseCaseImpl implements InstantActionsUseCase {
}
