/*
 * Touch listener that forwards every event to AddressesSelectorMapView.handleMapTouch and returns
 * true, so the event is always consumed and the touched view's own touch handling does not run.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final AddressesSelectorMapView owner;

    public TouchListener(AddressesSelectorMapView addressesSelectorMapView) {
        this.owner = addressesSelectorMapView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressesSelectorMapView.handleMapTouch(this.owner, motionEvent);
        return true;
    }
}
