/*
 * Declares a final class with no members, closed to subclassing.
 */
package com.quanerex.android.wallet.home.core.di;

public final class DependencyContainer  {
}
