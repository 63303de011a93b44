package com.quanerex.android.sessionscope.authorization.utils;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * SessionScope-local authorization helper: the coroutine dispatchers the session scope's use
 * cases run on (a seam so tests can pass their own).
 */
public interface AuthorizationHelper {

    /** Dispatcher for network and storage work. */
    CoroutineDispatcher getIO();

    /** Dispatcher for timers and other CPU-bound work. */
    CoroutineDispatcher getDefault();
}
