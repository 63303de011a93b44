/*
 * Runnable that, each time it runs, asks its SplashManager to poll and marks the request as coming
 * from the scheduled owner.
 */
package com.quanerex.android.advertising.adn.domain.splash;

public final class ScheduledSplashTask implements Runnable {
    public final SplashManager scheduler;

    public ScheduledSplashTask(SplashManager splashManager) {
        this.scheduler = splashManager;
    }

    @Override
    public final void run() {
        this.scheduler.poll(TaskOwner.SCHEDULED);
    }
}
