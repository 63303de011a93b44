/*
 * Completion callback for a page request: once the performed event finishes, it clears the shared
 * loading flag, which lets the scroll listener request again, and hides the list's loading item.
 */
package com.quanerex.android.flox.engine.view_builders;

import com.quanerex.android.flox.engine.performers.PerformerCallback;

public class PaginationCallback implements PerformerCallback {
    public final PaginationRequest request;

    public PaginationCallback(PaginationRequest request) {
        this.request = request;
    }

    @Override // com.quanerex.android.flox.engine.performers.PerformerCallback
    public final void onComplete() {
        PaginationRequest paginationRequest = this.request;
        paginationRequest.state.loading.set(false);
        PaginatedListBrickViewBuilder.toggleLoadingItem(paginationRequest.flox, false);
    }
}
