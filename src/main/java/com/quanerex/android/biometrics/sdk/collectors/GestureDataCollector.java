/*
 * Records touch swipes on a container view into the track's GestureData and is run as a Callable
 * that waits until it is cancelled. The constructor installs this object as the container's touch
 * listener and creates a latch with a count of one. onTouch gathers the points from a down event
 * through to the up event into currentSwipe, and saveSwipe stores that list. doCancel releases the
 * latch so call can return the track. Events are not consumed, so the container still handles them
 * normally.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.biometrics.sdk.domain.GestureData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.interfaces.Cancellable;
import com.quanerex.android.biometrics.sdk.sync.CollectorLatch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GestureDataCollector implements View.OnTouchListener, Cancellable, Serializable, Callable<Track> {

    private static final long serialVersionUID = 1;

    private Track track;
    private List<Float[]> currentSwipe;
    private CollectorLatch lock;

    /**
     * A null container or track installs no listener.
     */
    public GestureDataCollector(ViewGroup container, Track track) {
        if (container == null) {
            return;
        }
        if (track == null) {
            return;
        }
        this.track = track;
        if (track.getGestureData() == null) {
            track.setGestureData(new GestureData());
        }
        container.setOnTouchListener(this);
        lock = new CollectorLatch(1);
    }

    @Override
    public Track call() throws Exception {
        lock.await();
        return track;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Allocated here so a MOVE or UP arriving without a prior DOWN still has a list to record
        // into.
        if (currentSwipe == null) {
            currentSwipe = new ArrayList<>();
        }
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN starts a new list, dropping the points of any earlier swipe that never
                // reached an UP, such as one ended by ACTION_CANCEL, which is not handled.
                currentSwipe = new ArrayList<>();
                recordPoint(event);
                break;
            case MotionEvent.ACTION_MOVE:
                recordPoint(event);
                break;
            case MotionEvent.ACTION_UP:
                recordPoint(event);
                saveSwipe();
                break;
        }
        if (view != null) {
            // performClick runs for every event, including DOWN and MOVE. Returning false leaves
            // the event unconsumed.
            view.performClick();
        }
        return false;
    }

    @Override
    public void doCancel() {
        if (lock != null) {
            lock.release();
        }
    }

    private void recordPoint(MotionEvent event) {
        if ((event == null) || (currentSwipe == null)) {
            return;
        }
        // A row is the milliseconds since track start, then the raw screen X and Y. A touch 300 ms
        // after start at (540, 1200) gives [300, 540, 1200].
        Float[] record = new Float[] {
                (float)(System.currentTimeMillis() - track.getStartTime()),
                event.getRawX(),
                event.getRawY()};
        currentSwipe.add(record);
    }

    private void saveSwipe() {
        if ((track == null) || (currentSwipe == null)) {
            return;
        }
        // Swipes with fewer than three points are dropped, such as a tap that records only DOWN
        // and UP.
        if (currentSwipe.size() < 3) {
            return;
        }
        track.getGestureData().add(currentSwipe);
    }
}
