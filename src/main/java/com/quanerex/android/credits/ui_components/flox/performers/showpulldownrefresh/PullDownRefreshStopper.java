/*
 * A performer callback that ends the refreshing animation of a SwipeRefreshLayout once the Flox
 * event started by a pull-to-refresh has finished.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showpulldownrefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.flox.engine.performers.PerformerCallback;

public final class PullDownRefreshStopper implements PerformerCallback {

    public final int mode;

    public final SwipeRefreshLayout layout;

    public PullDownRefreshStopper(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void onComplete() {
        // Every mode, including unknown values, calls setRefreshing(false).
        // ShowPullDownRefreshBinder passes its own mode of 0, 1 or 2 here, so the mode only
        // records which refresh source created this stopper.
        switch (this.mode) {
            case 0:
                this.layout.setRefreshing(false);
                return;
            case 1:
                this.layout.setRefreshing(false);
                return;
            default:
                this.layout.setRefreshing(false);
                return;
        }
    }

}
