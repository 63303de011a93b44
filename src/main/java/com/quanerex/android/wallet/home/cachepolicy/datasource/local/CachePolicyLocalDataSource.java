/*
 * Declares a public interface with no members for implementing classes.
 */
package com.quanerex.android.wallet.home.cachepolicy.datasource.local;

public interface CachePolicyLocalDataSource {
}
