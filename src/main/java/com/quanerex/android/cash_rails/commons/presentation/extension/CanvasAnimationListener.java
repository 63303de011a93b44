/*
 * Implements CanvasAnimationCallback with empty handlers, so an animation given this listener
 * reports success, error and loading with no reaction.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension;

import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback;

public final class CanvasAnimationListener implements CanvasAnimationCallback {

    public CanvasAnimationListener() {
        super();
    }

    @Override
    public void onSuccess() {
    }

    /**
     * The error is dropped here, and nothing is logged or rethrown.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onLoading() {
    }

}
