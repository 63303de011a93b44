/*
 * Declares an interface with no members, and BlockerProviderImpl implements it.
 */
package com.quanerex.android.meliuser.blocker.data.provider;

public interface BlockerProvider {
}
