/*
 * Runs a delayed task's event, with kind picking the task type: 0 treats the target as a
 * LifecycleAwareDelayTask, any other value as a PendingDelayTask. The lifecycle-aware task fires
 * only if it is not cancelled and its owner is at least STARTED. It then removes itself as a
 * lifecycle observer, clears delayRunnable and calls onComplete. The pending task fires only while
 * Flox returns a non-null activity, and calls onComplete whether or not the event ran. Exceptions
 * from performEvent are swallowed so that these completion steps still run.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.flox.engine.Flox;

/**
 * Performs the event of a delayed task and then calls the task's completion callback.
 */

public final class DelayTaskRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    public DelayTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LifecycleAwareDelayTask delayTask = (LifecycleAwareDelayTask) target;
                if (!delayTask.cancelled) {
                    LifecycleOwner owner = delayTask.lifecycleOwner;
                    // Below STARTED nothing happens here: the task stays registered as an observer
                    // and onComplete is not called.
                    if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        try {
                            delayTask.flox.performEvent(delayTask.event);
                        } catch (Exception e) {
                            // ignore
                        }
                        owner.getLifecycle().removeObserver(delayTask);
                        delayTask.delayRunnable = null;
                        delayTask.onComplete.invoke();
                    }
                }
                break;
            default:
                PendingDelayTask pendingTask = (PendingDelayTask) target;
                try {
                    Flox flox = pendingTask.flox;
                    if (flox.getSafeActivity() != null) {
                        try {
                            flox.performEvent(pendingTask.event);
                        } catch (IllegalStateException e) {
                            // ignore
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
                pendingTask.onComplete.invoke();
                break;
        }
    }
}
