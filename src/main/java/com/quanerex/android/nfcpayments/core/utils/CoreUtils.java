package com.quanerex.android.nfcpayments.core.utils;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the coroutine dispatchers; CoreUtilsImpl implements it.
 */
public interface CoreUtils {
    CoroutineDispatcher getMainDispatcher();
}
