/*
 * Detects single taps on RecyclerView rows and reports the tapped adapter position to onItemClick,
 * without consuming any touch events.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTapListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;

    public RecyclerTapListener(final Context context) {
        // onTouchEvent on the detector returns true only when a single tap ends, so other gestures
        // do not count as clicks.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // No need to implement it.
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The child check comes first, so taps on empty space are ignored.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            onItemClick(position);
        }
        // Returning false lets the list keep handling the touch, so scrolling still works.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // No need to implement it.
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public abstract void onItemClick(int position);
}
