/*
 * Returns the kotlinx main dispatcher through the CoreUtils interface, so callers can run
 * coroutines on the main thread.
 */
package com.quanerex.android.nfcpayments.core.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's dispatchers.
 */
public final class CoreUtilsImpl implements CoreUtils {
    @Override
    public CoroutineDispatcher getMainDispatcher() {
        // Using this dispatcher fails unless a platform main dispatcher, such as Android's, is on
        // the classpath.
        return Dispatchers.getMain();
    }
}
