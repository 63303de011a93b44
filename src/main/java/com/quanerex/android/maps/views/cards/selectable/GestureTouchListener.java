/*
 * Feeds every touch event on the card view into a gesture detector, whose listener turns taps and
 * vertical flings into presenter calls.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetectorCompat gestureDetector;

    public GestureTouchListener(final SelectableCardPresenter presenter, final GestureDetectorCompat gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Returning the detector's result marks the event as consumed when the detector handled
        // it.
        return gestureDetector.onTouchEvent(event);
    }
}
