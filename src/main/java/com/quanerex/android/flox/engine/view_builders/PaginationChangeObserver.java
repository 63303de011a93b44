/*
 * An observer that sets up pagination for a scroll view each time it is notified. It reads the
 * pagination event from the brick's data, creates a fresh state and a request tied to that state,
 * and installs a new scroll listener. Because each change makes a new PaginationState, any loading
 * flag from the previous listener no longer applies.
 */
package com.quanerex.android.flox.engine.view_builders;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.flox_models.PaginatedListBrickData;

import java.lang.ref.WeakReference;

public class PaginationChangeObserver implements Observer {
    public final PaginatedListBrickViewBuilder owner;
    public final FloxBrick brick;
    public final Flox flox;
    public final WeakReference viewRef;

    public PaginationChangeObserver(PaginatedListBrickViewBuilder owner, WeakReference weakReference, FloxBrick floxBrick, Flox flox) {
        this.owner = owner;
        this.viewRef = weakReference;
        this.brick = floxBrick;
        this.flox = flox;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FloxEvent<RequestEventData> floxEvent;
        PaginatedListBrickData paginatedListBrickData = (PaginatedListBrickData) obj;
        NestedScrollView nestedScrollView = (NestedScrollView) this.viewRef.get();
        // If the scroll view has been collected, no listener is installed.
        if (nestedScrollView != null) {
            FloxBrick floxBrick = this.brick;
            // A brick without data has no pagination event.
            if (floxBrick.getData() == null) {
                floxEvent = null;
            } else {
                floxEvent = ((PaginatedListBrickData) floxBrick.getData()).getPaginationEvent();
            }
            PaginationState paginationState = new PaginationState();
            // State and request refer to each other: the listener reaches the request through the
            // state, and the callback clears the flag through the request.
            paginationState.request = new PaginationRequest(this.owner, floxEvent, paginationState, this.flox);
            // With no pagination event, a listener is still installed but it never starts a load.
            nestedScrollView.setOnScrollChangeListener(new PaginationScrollListener(this.owner, paginationState, floxEvent != null));
        }
    }
}
