/*
 * A no-op ReloadListener, shared as one lazily created instance.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public final class DefaultReloadListener implements ReloadListener {
    /**
     * Stays null until getInstance runs for the first time.
     */
    public static DefaultReloadListener INSTANCE;

    private DefaultReloadListener() {
    }

    public static DefaultReloadListener getInstance() {
        DefaultReloadListener defaultReloadListener;
        // Creation and read share the class lock, so racing first calls cannot create two
        // instances.
        synchronized (DefaultReloadListener.class) {
            if (INSTANCE == null) {
                INSTANCE = new DefaultReloadListener();
            }
            defaultReloadListener = INSTANCE;
        }
        return defaultReloadListener;
    }

    /**
     * The body is empty, so a reload sent here has no effect.
     */
    @Override // com.quanerex.android.flox.engine.view_builders.ReloadListener
    public void onReload(FloxBrick brick) {
    }
}
