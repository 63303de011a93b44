/*
 * Gives callers two executors: one that posts each runnable to the main thread's Handler, and an
 * instance of u built around the executor passed to the constructor. c() submits work through that
 * u instance.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.u;

import java.util.concurrent.Executor;

public class b implements TaskExecutor {
    public final Handler b = new Handler(Looper.getMainLooper());
    /**
     * Each task runs later on the main thread, because Handler.post queues it and returns at once.
     */
    public final Executor c = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            b.this.b.post(runnable);
        }
    };
    public final u a;

    public b(Executor executor) {
        this.a = new u(executor);
    }

    @Override
    public final Executor a() {
        return this.c;
    }

    @Override
    public final u b() {
        return this.a;
    }

    @Override
    public final void c(Runnable runnable) {
        this.a.execute(runnable);
    }
}
