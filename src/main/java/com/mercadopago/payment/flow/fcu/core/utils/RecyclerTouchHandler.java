/*
 * Turns touches on a RecyclerView into item taps. Each intercepted event over a child goes through
 * a GestureDetector first. A recognised tap, or a lift close to the last press, reports the
 * child's position and intercepts the gesture.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchHandler implements RecyclerView.OnItemTouchListener {

    public final OnItemTapListener listener;
    public final GestureDetector gestureDetector;

    /**
     * The point of the last press, recorded on a down event over a child.
     */
    public float lastDownX;
    public float lastDownY;

    public RecyclerTouchHandler(final Context context, final OnItemTapListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report a completed single tap from
                // onTouchEvent.
                return true;
            }
        });
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean disallow) {
    }

    // Los toques se resuelven en onInterceptTouchEvent.
    @Override
    public final void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
    }

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        final View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null) {
            if (gestureDetector.onTouchEvent(e)) {
                listener.onItemTapped(rv.getChildPosition(childView));
                return true;
            } else if (e.getAction() == 1 && (Math.abs(lastDownX - e.getX()) < 10.0F || Math.abs(lastDownY - e
                .getY()) < 10.0F)) {
                // This is the fallback for a lift (ACTION_UP) that the detector did not count as a
                // tap. It counts if either x or y is within 10 pixels of the last press; for
                // example, down at (100, 200) and up at (150, 205) passes on y.
                listener.onItemTapped(rv.getChildPosition(childView));
                return true;
            } else {
                if (e.getAction() == 0) {
                    lastDownX = e.getX();
                    lastDownY = e.getY();
                }

                // Returning false lets the RecyclerView keep handling the event, so scrolling
                // still works.
                return false;
            }
        } else {
            return false;
        }
    }
}
