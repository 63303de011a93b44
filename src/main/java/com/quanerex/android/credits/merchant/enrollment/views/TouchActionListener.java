/*
 * Holds several touch behaviours in one View.OnTouchListener, with the type chosen at construction
 * selecting a branch on each onTouch call. Types 0 and 1 consume every event, types 2 to 8 defer
 * to a matching TabbarUI static method and return its result, and any other type consumes only
 * move events.
 */
package com.quanerex.android.credits.merchant.enrollment.views;

import android.view.MotionEvent;
import android.view.View;

import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillView;
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI;
import com.quanerex.android.personvalidation.camera.presentation.PVTutorialsCarouselView;

public final class TouchActionListener implements View.OnTouchListener {
    public final int type;

    public TouchActionListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                int defaultIndex = LegacySimulatorStepActivity.DEFAULT_INDEX;
                // Returning true consumes every event, so the view's own onTouchEvent never runs
                // for it.
                return true;
            }
            case 1: {
                int defaultPosition = RotationPillView.DEFAULT_POSITION;
                return true;
            }
            case 2:
                // Types 2 to 8 each forward the view and event unchanged; whether the event is
                // consumed depends on the TabbarUI method's result.
                return TabbarUI.consumeTabLayoutTouch(view, motionEvent);
            case 3:
                return TabbarUI.consumeTabElementTouch(view, motionEvent);
            case 4:
                return TabbarUI.consumeTabBoundsTouch(view, motionEvent);
            case 5:
                return TabbarUI.consumeTabInteractivityTouch(view, motionEvent);
            case 6:
                return TabbarUI.consumeTouchEvent(view, motionEvent);
            case 7:
                return TabbarUI.consumeOverlayTouchEvent(view, motionEvent);
            case 8:
                return TabbarUI.consumeInteractivityTouch(view, motionEvent);
            default: {
                // Returning false for down and up lets the view handle those events itself, while
                // moves are swallowed.
                int initialIndex = PVTutorialsCarouselView.INITIAL_INDEX;
                // Consume only move events
                return motionEvent.getAction() == 2;
            }
        }
    }
}
