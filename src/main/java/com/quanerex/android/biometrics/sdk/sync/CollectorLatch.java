package com.quanerex.android.biometrics.sdk.sync;

import java.util.concurrent.CountDownLatch;

/**
 * Lets a collector wait until its data is in: {@link #release()} counts down once per expected
 * piece, and {@link #cancel()} releases every waiter at once.
 */
public class CollectorLatch {

    private final CountDownLatch latch;

    public CollectorLatch(final int count) {
        latch = new CountDownLatch(count);
    }

    /** Waits until the count reaches zero or the latch is cancelled. */
    public void await() throws InterruptedException {
        latch.await();
    }

    public void release() {
        latch.countDown();
    }

    public void cancel() {
        while (latch.getCount() > 0) {
            latch.countDown();
        }
    }
}
