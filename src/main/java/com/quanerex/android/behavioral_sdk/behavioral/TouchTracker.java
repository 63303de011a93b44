/*
 * Starts tracking one touch pointer from its first motion event: it records which pointer fired,
 * feeds the event to a velocity tracker, and stores an initial point with the position scaled to
 * screen size, zero displacement and the touch size. Instances come only from create, which
 * returns null when either argument is null.
 */
package com.quanerex.android.behavioral_sdk.behavioral;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.quanerex.android.behavioral_sdk.behavioral.model.Displacement;
import com.quanerex.android.behavioral_sdk.behavioral.utils.ScreenMetrics;

import java.util.ArrayList;

public class TouchTracker {

    // Tracks touch gestures
    public final int actionIndex;
    public final int pointerId;
    public VelocityTracker velocityTracker;
    public final ArrayList points = new ArrayList(); // Track points during touch gesture

    private TouchTracker(MotionEvent firstEvent, VelocityTracker velocityTracker) {
        // The action index picks the pointer that caused this event, and its pointer id stays the
        // same across that pointer's later events.
        this.actionIndex = firstEvent.getActionIndex();
        this.pointerId = firstEvent.getPointerId(this.actionIndex);
        this.velocityTracker = velocityTracker;
        velocityTracker.addMovement(firstEvent);

        float pointerX = firstEvent.getX(this.actionIndex);
        ScreenMetrics.INSTANCE.getClass();
        int deltaX = 0;
        int deltaY = 0;

        // Position is stored relative to the screen size
        float posX = pointerX / ScreenMetrics.screenWidth;
        float posY = firstEvent.getY(this.actionIndex) / ScreenMetrics.screenHeight;
        float prv = firstEvent.getSize(this.actionIndex);
        // This first point always has zero displacement, because no earlier position exists yet.
        this.points.add(new Displacement(posX, posY, deltaX, deltaY, prv));

    }

    /**
     * Returns null rather than throwing when the event or the tracker is missing, so callers must
     * check the result.
     */
    public static TouchTracker create(MotionEvent event, VelocityTracker tracker) {
        TouchTracker touchTracker = null;

        if (event != null && tracker != null) {
            touchTracker = new TouchTracker(event, tracker);
        }
        return touchTracker;
    }
}
