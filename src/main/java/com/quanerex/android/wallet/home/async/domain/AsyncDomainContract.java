/*
 * Declares an interface with no members, which any class may implement.
 */
package com.quanerex.android.wallet.home.async.domain;

public interface AsyncDomainContract {
}
