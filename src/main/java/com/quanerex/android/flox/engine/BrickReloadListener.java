/*
 * Adapts a DashboardCallback to the ReloadListener interface, so a reload of a FloxBrick is handed
 * straight to the callback. The instance is Serializable, and both fields are fixed at
 * construction.
 */
package com.quanerex.android.flox.engine;

import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.ReloadListener;

import java.io.Serializable;

public final class BrickReloadListener implements ReloadListener, Serializable {
    public final int kind;
    public final DashboardCallback callback;

    public BrickReloadListener(final DashboardCallback callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onReload(final FloxBrick flowBrick) {
        final DashboardCallback dashboardCallback = this.callback;
        // Every kind value, 0 or otherwise, reaches the same invoke call with the brick, so kind
        // does not change what happens.
        switch (this.kind) {
            case 0:
                dashboardCallback.invoke(flowBrick);
                break;
            default:
                dashboardCallback.invoke(flowBrick);
                break;
        }
    }
}
