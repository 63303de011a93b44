/*
 * Separates callers from database writes: addTrack stamps a track and puts it on an in-memory
 * deque, and a single worker thread started by init takes the tracks one by one, completes their
 * device, user and application fields and stores them. Until init is called, tracks only
 * accumulate in memory, and each call to init starts another worker on the same deque.
 */
package com.quanerex.android.melidata;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.UUID;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

public class TrackQueue implements Runnable {
    private BlockingDeque<Track>    mTrackQueue;
    private Context                 mApplicationContext;

    public TrackQueue(Context pApplicationContext) {
        mApplicationContext = pApplicationContext;
        mTrackQueue = new LinkedBlockingDeque<>();
    }

    public void init() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(this);
    }

    /**
     * The timestamp and id are set on the caller's thread, so they reflect when the event happened
     * rather than when the worker stores it.
     */
    public void addTrack(Track pTrack) {
        pTrack.setUserTimestamp(System.currentTimeMillis());
        pTrack.setId(UUID.randomUUID().toString());
        // The deque is unbounded, so add doesn't block or fail for lack of capacity.
        mTrackQueue.add(pTrack);
    }

    @Override
    public void run() {
        // The loop never exits: take blocks while the deque is empty, and an interruption or any
        // other exception is logged before the loop goes back to waiting.
        while (true) {
            try {
                Track t = mTrackQueue.take();
                if (t != null) {
                    internalAddTrack(t);
                }
            }
            catch (Exception e) {
                Log.e(MeliDataTracker.class.getSimpleName(), "Thread failed, start running again");
            }
        }
    }

    /**
     * Opens and closes the database connection for each track. Device and user fields are added
     * here, at storage time, so changes in connectivity or user between addTrack and this point
     * show up in the track.
     */
    private void internalAddTrack(Track pTrack) {
        try {
            boolean connectionOpened = DatabaseManager.getInstance().openConnection(mApplicationContext);

            if (connectionOpened) {
                // Append device, user and application data
                MeliDataTracker.getInstance().getTrackInformationHelper().completeTrackInformation(pTrack);

                // Store the track in the database
                DatabaseManager.getInstance().addTrack(pTrack);

                // The JSON for the log line is built only when INFO logging is enabled for the
                // tag.
                if (Log.isLoggable(MeliDataTracker.class.getSimpleName(), Log.INFO)) {
                    String experimentsString = "";
                    if (pTrack.getExperiments() != null && !pTrack.getExperiments().isEmpty()) {
                        experimentsString = " " + (new Gson()).toJson(pTrack.getExperiments());
                    }

                    String userString = " " + (new Gson()).toJson(pTrack.getUserInfo());

                    Log.i(MeliDataTracker.class.getSimpleName(), "Added track " + pTrack.getType() + " " +
                            pTrack.getPath() + " with parameters:" + (new Gson()).toJson(pTrack.getEventData()) + userString + experimentsString);
                }
            }
            else {
                Log.e(MeliDataTracker.class.getSimpleName(), "Cannot track because the database cannot be opened");
            }
        }
        catch (Throwable t) {
            // After a failure this track is logged and dropped; it is not put back on the queue.
            Log.e(MeliDataTracker.class.getSimpleName(), "Error in adding track");
        }
        finally {
            try {
                DatabaseManager.getInstance().closeConnection();
            }
            catch (Throwable t) {
                Log.e(MeliDataTracker.class.getSimpleName(), "Error closing the database");
            }
        }
    }
}
