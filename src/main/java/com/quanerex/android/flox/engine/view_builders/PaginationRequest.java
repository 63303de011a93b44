/*
 * Holds everything one page load needs: the event to perform, the engine that runs it, the
 * builder, and the state whose loading flag the callback clears.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public class PaginationRequest {
    public final FloxEvent event;
    public final Flox flox;
    public final PaginatedListBrickViewBuilder owner;
    public final PaginationState state;

    public PaginationRequest(PaginatedListBrickViewBuilder paginatedListBrickViewBuilder, FloxEvent floxEvent, PaginationState paginationState, Flox flox) {
        this.owner = paginatedListBrickViewBuilder;
        this.event = floxEvent;
        this.state = paginationState;
        this.flox = flox;
    }
}
