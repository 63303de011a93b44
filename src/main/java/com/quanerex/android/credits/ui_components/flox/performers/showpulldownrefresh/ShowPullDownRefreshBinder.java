/*
 * Listens for pull-to-refresh gestures on a SwipeRefreshLayout and performs a Flox event in
 * response. The Serializable data is interpreted according to the mode. Each performed event gets
 * a PullDownRefreshStopper for the same layout, so the spinner stops when Flox reports completion.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showpulldownrefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.flox_models.ScrollableContainerBrickData;

import java.io.Serializable;

public final class ShowPullDownRefreshBinder implements SwipeRefreshLayout.OnRefreshListener {

    public final int mode;

    public final Flox flox;

    /**
     * The runtime type of this value must match the mode: ShowPullDownRefreshEventData for 0,
     * FloxEvent for 1, and ScrollableContainerBrickData for any other value. A mismatch fails with
     * a ClassCastException when a refresh happens.
     */
    public final Serializable data;

    public final SwipeRefreshLayout layout;

    public ShowPullDownRefreshBinder(Flox flox, Serializable serializable, SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.flox = flox;
        this.data = serializable;
        this.layout = swipeRefreshLayout;
    }

    // The mode selects how the event to perform is read from the data.
    @Override
    public final void onRefresh() {
        switch (this.mode) {
            case 0:
                FloxEvent event = ((ShowPullDownRefreshEventData) this.data).getEvent();
                PullDownRefreshStopper pullDownRefreshStopper = new PullDownRefreshStopper(this.layout, 0);
                this.flox.performEvent(event, pullDownRefreshStopper);
                return;
            case 1:
                PullDownRefreshStopper pullDownRefreshStopper2 = new PullDownRefreshStopper(this.layout, 1);
                FloxEvent event2 = (FloxEvent) this.data;
                this.flox.performEvent(event2, pullDownRefreshStopper2);
                return;
            default:
                // Any mode other than 0 or 1 lands here; for example, mode 2 performs the
                // container's reload event.
                FloxEvent<RequestEventData> reloadEvent = ((ScrollableContainerBrickData) this.data).getReloadEvent();
                PullDownRefreshStopper pullDownRefreshStopper4 = new PullDownRefreshStopper(this.layout, 2);
                this.flox.performEvent(reloadEvent, pullDownRefreshStopper4);
                return;
        }
    }

}
