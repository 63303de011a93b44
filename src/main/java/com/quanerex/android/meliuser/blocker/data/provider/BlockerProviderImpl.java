/*
 * A final, empty implementation of BlockerProvider that holds no state.
 */
package com.quanerex.android.meliuser.blocker.data.provider;

public final class BlockerProviderImpl implements BlockerProvider {
}
