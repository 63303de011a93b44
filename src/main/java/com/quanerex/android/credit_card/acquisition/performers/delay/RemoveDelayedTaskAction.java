/*
 * Completion action for a delayed task: it removes the task's key from the performer's
 * pendingTasks, then notifies the performer callback if one was given, and returns Unit either
 * way.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay;

import com.quanerex.android.flox.engine.performers.PerformerCallback;

public final class RemoveDelayedTaskAction implements kotlin.jvm.functions.Function0 {
    public final AcqDelayEventPerformer performer;
    public final String key;
    public final PerformerCallback callback;
    public final int kind;

    public RemoveDelayedTaskAction(AcqDelayEventPerformer performer, String key, PerformerCallback callback, int kind) {
        this.kind = kind;
        this.performer = performer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.performer.pendingTasks.remove(this.key);
        // A null callback is allowed, and the task is still removed first.
        if (this.callback != null) {
            this.callback.onComplete();
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
