/*
 * Declares a public, non-final class with no members, open to extension.
 */
package com.quanerex.android.wallet.home.core.di;

public class BaseDependencies {
}
