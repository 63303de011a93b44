/*
 * A no-op AppendListener, shared as one lazily created instance.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.util.List;

public final class DefaultAppendListener implements AppendListener {
    /**
     * Stays null until getInstance runs for the first time.
     */
    public static DefaultAppendListener INSTANCE;

    private DefaultAppendListener() {
    }

    public static DefaultAppendListener getInstance() {
        DefaultAppendListener defaultAppendListener;
        // The null check and the read both run under the class lock, so concurrent first callers
        // all receive the same instance.
        synchronized (DefaultAppendListener.class) {
            if (INSTANCE == null) {
                INSTANCE = new DefaultAppendListener();
            }
            defaultAppendListener = INSTANCE;
        }
        return defaultAppendListener;
    }

    /**
     * The body is empty, so appending through this listener never changes any view.
     */
    @Override // com.quanerex.android.flox.engine.view_builders.AppendListener
    public void onAppend(List<FloxBrick> bricks) {
    }
}
