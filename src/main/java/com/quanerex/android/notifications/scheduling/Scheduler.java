package com.quanerex.android.notifications.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the coroutine dispatchers for background (io) and main-thread (main) work.
 */
public interface Scheduler {
    CoroutineDispatcher io();

    CoroutineDispatcher main();
}
