/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.wallet.home.api.instantActions.di;

public final class InstantActionsModule {
}
