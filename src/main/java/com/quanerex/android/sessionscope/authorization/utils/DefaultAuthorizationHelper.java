/*
 * Returns the process-wide kotlinx Dispatchers.IO and Dispatchers.Default on every call, so every
 * caller using this helper shares the same two thread pools.
 */
package com.quanerex.android.sessionscope.authorization.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Default implementation of {@link AuthorizationHelper}: the shared kotlinx dispatchers.
 */
public final class DefaultAuthorizationHelper implements AuthorizationHelper {

    @Override
    public CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
