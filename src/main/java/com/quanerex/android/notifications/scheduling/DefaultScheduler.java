package com.quanerex.android.notifications.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers of kotlinx.coroutines: IO for background work, Main for the main thread.
 */
public class DefaultScheduler implements Scheduler {
    @Override
    public CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
