/*
 * Writes analytics tracks into the database held by TrackQueue.instance and keeps a blocking deque
 * of tracks that could not be written. insertTrack opens the database, enriches the track through
 * MeliDataTracker.INSTANCE.trackEnricher, adds it, and closes the database afterwards whatever
 * happened. If opening fails or adding throws, the track goes onto trackQueue instead. run is
 * meant for its own thread: it blocks on trackQueue and hands each track back to insertTrack, so
 * queued tracks are retried until a write succeeds.
 */
package com.quanerex.android.melidata;

import android.content.Context;

import com.quanerex.android.melidata.utils.MelidataLogger;

import java.util.concurrent.LinkedBlockingDeque;

public class TrackQueue2 implements Runnable {
    public final Context context;
    /**
     * Counts exceptions from adding and is never reset, so only the first two failures are logged.
     */
    public int trackErrors = 0;
    /**
     * Never reset; only the first two failed opens are logged.
     */
    public int dbOpenFailures = 0;

    /**
     * Created without a capacity, so add does not block; run takes from the head.
     */
    public final LinkedBlockingDeque trackQueue;

    public TrackQueue2(Context context) {
        this.context = context;
        this.trackQueue = new LinkedBlockingDeque();
    }

    public final void insertTrack(Track track) {
        try {
            TrackQueue db = TrackQueue.instance;
            if (db.openDatabase(context)) {
                // Enrichment happens only after a successful open.
                MeliDataTracker.INSTANCE.trackEnricher.enrich(track);

                db.addTrack(track);
            } else {
                dbOpenFailures += 1;
                if (dbOpenFailures <= 2) {
                    MelidataLogger.state.getClass();
                    MelidataLogger.logger.debug("Cannot open database to add track");
                }
                // Queued so that run retries the track later.
                trackQueue.add(track);
            }
        } catch (Throwable error) {
            try {
                trackErrors += 1;
                if (trackErrors <= 2) {
                    MelidataLogger.logError("Error in adding track will be reinserted", error);
                }
                // If even queuing throws, the track is dropped.
                trackQueue.add(track);
            } catch (Throwable reinsertError) {
                if (trackErrors <= 2) {
                    MelidataLogger.logError("Error in adding track, track is lost", reinsertError);
                }
            }
        } finally {
            // The database is closed after every insertion attempt
            try {
                // Runs on every path, including after a failed open.
                TrackQueue.instance.closeDatabase();
            } catch (Throwable closeError) {
                MelidataLogger.logError("MeliDataTrackerError closing the database for track path" + track.getPath(), closeError);
            }
        }
    }

    @Override
    public final void run() {
        // Consumes queued tracks forever; any failure just restarts the loop
        while (true) {
            try {
                // Blocks until a track is queued; an interrupt lands in the Exception catch and
                // the loop continues.
                Object track = trackQueue.take();
                if (track != null) {
                    insertTrack((Track) track);
                }
            } catch (Exception e) {
                MelidataLogger.state.getClass();
                MelidataLogger.logger.warn("Track Queue Thread failed, start running again", e);
            } catch (Throwable t) {
                MelidataLogger.logError("Track Queue Thread failed with Throwable. We should start running again", t);
            }
        }
    }
}
