/*
 * Detaches a FrameLayout from its parent ViewGroup when run. It is packaged as a Runnable so it
 * can be posted or executed later.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RemoveViewRunnable implements Runnable {
    public final int mode;
    public final ViewGroup parent;
    public final FrameLayout view;

    public RemoveViewRunnable(ViewGroup p, FrameLayout v, int n) {
        mode = n;
        parent = p;
        view = v;
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0: {
                    this.parent.removeView(this.view);
                    // Mode 0 then blocks the running thread for one second after the view is
                    // removed. An interruption during that wait surfaces as InterruptedException.
                    Thread.sleep(1000L);
                    return;
                }
                default: {
                    this.parent.removeView(this.view);

                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached. It only satisfies
            // Java's flow rules, while checked exceptions pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
