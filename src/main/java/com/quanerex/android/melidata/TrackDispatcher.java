/*
 * Periodically moves stored tracks from the local database to the tracking service and writes each
 * track's outcome back into it. A single-thread scheduled executor runs processDispatch, which
 * schedules the next run when it finishes, so after the first scheduleDispatch the cycle keeps
 * itself going. dispatch(boolean) lets callers run a cycle now or put one at the front of the
 * executor queue instead. Each run reads at most one batch of pending tracks and splits it into
 * bulks that doApiCall sends one request at a time. processResponse groups the tracks by the
 * status the service returned, and updateTracks then deletes, keeps or marks them for retry, while
 * TrackDispatcherStatistics is fed by every send and now and then adds its own control track to a
 * bulk.
 */
package com.quanerex.android.melidata;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;

public class TrackDispatcher {
    // Configuration
    private long mScheduledDispatchInterval = 30;
    /**
     * Maximum number of pending tracks read from the database per run on non-WIFI connections; the
     * Wifi variants are used only when the connectivity type name is exactly "WIFI".
     */
    private int mBatchSize = 20;
    private int mBatchSizeWifi = 40;
    /**
     * Maximum number of tracks per service request; for example, a batch of 20 with a bulk of 5
     * gives up to four requests per run.
     */
    private int mBulkSize = 5;
    private int mBulkSizeWifi = 10;

    // Schedulers
    private java.util.concurrent.ScheduledExecutorService mExecutorService  = Executors.newSingleThreadScheduledExecutor();
    
    /**
     * Future of the most recent scheduled run; dispatch and cancelScheduler read its remaining
     * delay to tell a pending run (delay above zero) from one that has started or finished.
     */
    private ScheduledFuture                      mScheduledDispatch;
    
    // Statistics
    private TrackDispatcherStatistics mTrackDispatcherStatistics = new TrackDispatcherStatistics();
    
    // GSON
    private static Gson  gsonConverter = new Gson();    
    
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // 
    // CONFIGURE
    // 
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    
    // Configure the dispatch parameters; null values keep the current ones
    public void configure(Integer pBatchSize, Integer pBulkSize, Integer pBatchSizeWifi, Integer pBulkSizeWifi, Integer pStatisticsTrackInterval) {
        // Each parameter is optional and null keeps the current value, so callers can change one
        // size at a time.
        if (pBatchSize != null) {
            mBatchSize = pBatchSize;
        }

        if (pBulkSize != null) {
            mBulkSize = pBulkSize;            
        }

        if (pBatchSizeWifi != null) {
            mBatchSizeWifi = pBatchSizeWifi;
        }

        if (pBulkSizeWifi != null) {
            mBulkSizeWifi = pBulkSizeWifi;            
        }

        // Passed through unchecked because TrackDispatcherStatistics applies the same rule that
        // null keeps the current value.
        mTrackDispatcherStatistics.configure(pStatisticsTrackInterval);
    }
    
    /**
     * The interval is in seconds and only takes effect the next time scheduleDispatch runs.
     */
    public void configureScheduleDispatchInterval(Integer pScheduledDispatchInterval) {
        if (pScheduledDispatchInterval != null) {
            mScheduledDispatchInterval = pScheduledDispatchInterval;
        }        
    }
    
    public void cancelScheduler() {
        // Cancels only a run that hasn't started yet, and cancel(false) never interrupts one in
        // progress; because each run reschedules itself at its end, a run already executing will
        // still schedule the next one.
        if (mScheduledDispatch != null && mScheduledDispatch.getDelay(TimeUnit.MILLISECONDS) > 0) {
            mScheduledDispatch.cancel(false);
        }         
    }    
    
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // 
    // DISPATCH
    // 
    ////////////////////////////////////////////////////////////////////////////////////////////////////    
    
    public synchronized void scheduleDispatch() {
        // Called at the end of every processDispatch, so this replaces the future of the run that
        // just finished with the next one, due after mScheduledDispatchInterval seconds (30 by
        // default).
        mScheduledDispatch = mExecutorService.schedule(new Runnable() {
            public void run() {
                processDispatch();
            }
        }, mScheduledDispatchInterval, TimeUnit.SECONDS);        
    } 
    
    /**
     * Returns false without dispatching when the scheduled run has already started; otherwise the
     * pending scheduled run is cancelled and replaced. With pForceDispatch the run happens on the
     * calling thread while this lock is held, and the nested scheduleDispatch call works because
     * Java monitors are reentrant.
     */
    public synchronized boolean dispatch(boolean pForceDispatch) {
        Log.v(MeliDataTracker.class.getSimpleName(), "Dispatch Forced");
        
        boolean ableToDispatch = true;

        if (mScheduledDispatch != null) {
            // A delay that is zero or below means the scheduled run is executing or has already
            // run; starting another one here could read the same pending tracks twice.
            if (mScheduledDispatch.getDelay(TimeUnit.MILLISECONDS) > 0) {
                // The scheduled dispatch hasn't started
                mScheduledDispatch.cancel(false);
            }
            else {
                // The scheduled dispatch already started
                ableToDispatch = false;    
            }                
        }
        
        if (ableToDispatch) {
            if (pForceDispatch) {
                processDispatch();
            }
            else {
                // Non-forced requests run on the same single-thread executor with no delay, so
                // they never overlap a scheduled run.
                mScheduledDispatch = mExecutorService.schedule(new Runnable() {
                    public void run() {
                        processDispatch();
                    }
                }, 0, TimeUnit.SECONDS);      
            }            
        }
        else {
            Log.i(MeliDataTracker.class.getSimpleName(), "Ignoring dispatch since a scheduled dispatch is currently being run");
        }
 
        return ableToDispatch;
    }
    
    /**
     * Runs one dispatch cycle. It sends only when the trackeable has a unique id and tracking is
     * enabled, but it schedules the next run in every case, including errors and a database that
     * can't be opened, so the cycle doesn't stop on its own.
     */
    protected void processDispatch() {   
        if (MeliDataTracker.getInstance().getTrackeable().getUniqueId() != null && MeliDataTracker.getInstance().isTrackingEnabled()) {
            try {
                boolean connectionOpened = DatabaseManager.getInstance().openConnection(MeliDataTracker.getInstance().getApplicationContext());
                
                if (connectionOpened) {
                    // Get current Bulk and Batch size for current connection type
                    String  currentConnectionType = ConnectivityUtils.getConnectivityTypeName(MeliDataTracker.getInstance().getApplicationContext());
                    // Both sizes are chosen once per run; for example, on WIFI with the defaults,
                    // up to 40 tracks are read and sent in bulks of 10.
                    int     bulkSize = "WIFI".equals(currentConnectionType) ? mBulkSizeWifi : mBulkSize;
                    int     batchSize = "WIFI".equals(currentConnectionType) ? mBatchSizeWifi : mBatchSize;
                    
                    // Get oldest tracks
                    List<Track> pendingTracks = DatabaseManager.getInstance().retrievePendingTracks(batchSize);
    
                    // Process tracks
                    Map<Integer, List<Track>> responseMap = dispatch(pendingTracks, bulkSize);
                    
                    // Log the API response status and number of tracks
                    logTracks(responseMap);
                    
                    // Update database - this method deletes tracks with status 200, leaves those with 400 untouched and updates retry for all the others
                    updateTracks(responseMap);
                }
                else {
                    Log.e(MeliDataTracker.class.getSimpleName(), "Cannot process dispatch because the database cannot be opened");
                }
            }
            catch (Throwable t) {
                // Any failure, including one from the database or service layer, is logged and
                // swallowed so that the reschedule below still runs.
                Log.e(MeliDataTracker.class.getSimpleName(), "Error in processDispatch", t);
            }
            finally {
                try {
                    // Runs in the finally block, so it also happens when opening failed or
                    // returned false.
                    DatabaseManager.getInstance().closeConnection();
                }
                catch (Throwable t) {
                    Log.e(MeliDataTracker.class.getSimpleName(), "Error closing the database");
                }                  
            }
        }
        
        // Schedule next dispatch
        scheduleDispatch();        
    }    
    
    /**
     * Tracks with status 200 are deleted, tracks with 400 are left as they are, and any other
     * status, including the default 500 from processResponse, has its retry updated. Tracks
     * missing from the map, such as those after an aborted bulk, are not touched.
     */
    protected void updateTracks(Map<Integer, List<Track>> pResponseMap) {
        for (Map.Entry<Integer, List<Track>> entry : pResponseMap.entrySet()) {
            Integer key = entry.getKey();
            
            // key is an Integer, and comparing it with an int literal unboxes it.
            if (key == 200) {
                // Delete tracks sent with success
                DatabaseManager.getInstance().deleteTracks(entry.getValue());
            } 
            else if (key != 400) {
                // Increment retry tracks; tracks with status 400 are left untouched
                DatabaseManager.getInstance().updateRetryTrack(entry.getValue());
            }
        }
    }
    
    /**
     * Writes one line per status with the number of tracks that received it.
     */
    private void logTracks(Map<Integer, List<Track>> pResponseMap) {
        if (Log.isLoggable(MeliDataTracker.class.getSimpleName(), Log.INFO)) {
            for (Map.Entry<Integer, List<Track>> entry : pResponseMap.entrySet()) {
                Log.v(MeliDataTracker.class.getSimpleName(), "API Response " + entry.getKey() + ": " + entry.getValue().size());
            }            
        }
    }
    
    /**
     * Sends pTracks in consecutive bulks of pBulkSize and returns the tracks grouped by response
     * status. A bulk is sent when it is full or the last track is reached; for example, 7 tracks
     * with a bulk of 5 send tracks 0-4 at i=4 and tracks 5-6 at i=6. As soon as a bulk is not
     * fully accepted the loop stops, and later tracks stay out of the map. An empty list sends
     * nothing and returns an empty map.
     */
    protected Map<Integer, List<Track>> dispatch(List<Track> pTracks, int pBulkSize) {
        // init tracks from databases
        Map<Integer, List<Track>> responseMap = new HashMap<Integer, List<Track>>();

        // track send
        boolean trackingSuccess = true;
        // The same list is reused for every bulk and cleared after each send; doApiCall may append
        // a statistics track to it first.
        List<Track> currentMessageTracks = new ArrayList<Track>(pBulkSize);
        
        for (int i = 0; trackingSuccess && i < pTracks.size(); i++) {
            Track t = pTracks.get(i);

            if (currentMessageTracks.size() < pBulkSize) {
                currentMessageTracks.add(t);
            }

            // check if need send tracks now
            if (currentMessageTracks.size() == pBulkSize || i == (pTracks.size() - 1)) {
                // do the call for multi-get
                TrackSender.Response response = doApiCall(currentMessageTracks);

                // process response status and map to tracks
                trackingSuccess = processResponse(response, responseMap, currentMessageTracks);

                // clear bulk items now
                currentMessageTracks.clear();
            }
        }

        return responseMap;
    }
    
    /**
     * Sends one bulk and returns the service response, or null on any failure. When a statistics
     * track is due it is appended to pTracks itself, so it is sent, counted by update and later
     * grouped with the other tracks by processResponse.
     */
    protected TrackSender.Response doApiCall(List<Track> pTracks) {
        // Check if needs to add a statistics track
        Track statisticsTrack = mTrackDispatcherStatistics.getTrack(pTracks.size());
        if (statisticsTrack != null) {
            pTracks.add(statisticsTrack);
        }

        // Prepare message
        Map<String, List<Track>> tracks = new HashMap<String, List<Track>>();
        // Adds the unique id to every track and reports whether any of them requires the secure
        // endpoint.
        boolean needsSecureConnection = completeMessage(tracks, pTracks);

        // Parse message
        String paramsJson = gsonConverter.toJson(tracks);

        // Call the service
        long    currentTime = System.currentTimeMillis();

        // currentTime is taken before the call, so the statistics measure how long the request
        // took on success and on error alike.
        try {
            // Call the MeliData service
            Log.v(MeliDataTracker.class.getSimpleName(), "Parameters " + paramsJson);
            TrackSender.Response response = MeliDataTracker.getInstance().getTrackSender().call(paramsJson, needsSecureConnection);
            if (Log.isLoggable(MeliDataTracker.class.getSimpleName(), Log.INFO)) {
                Log.v(MeliDataTracker.class.getSimpleName(), "Track successfully sent " + pTracks.size() + ". Response: " + gsonConverter.toJson(response));
            }

            // Update statistics
            if (statisticsTrack != null) {
                // Statistics are reset only after a request carrying the statistics track
                // succeeds; on failure the counters keep growing and the track is produced again
                // on the next send.
                mTrackDispatcherStatistics.restore();
            }
            // Runs after restore, so this send is the first entry of the new period.
            mTrackDispatcherStatistics.update(pTracks.size(), currentTime);
            
            return response;
        }
        catch (RetrofitError retrofitError) {
            // Errors are counted under one key: "status_reason" when the server replied, otherwise
            // the cause's text, otherwise the error message, so each distinct failure gets its own
            // count and average time.
            if (retrofitError.getResponse() != null) {
                mTrackDispatcherStatistics.incrementErrorsCounter(retrofitError.getResponse().getStatus() + "_" + retrofitError.getResponse().getReason(), currentTime);
                Log.w(MeliDataTracker.class.getSimpleName(), "Track failed. Aborting current dispatch. The track will be retried in the next dispatch. Status code: " + retrofitError.getResponse().getStatus());
            }
            else if (retrofitError.getCause() != null) {
                mTrackDispatcherStatistics.incrementErrorsCounter(retrofitError.getCause().toString(), currentTime);
                Log.w(MeliDataTracker.class.getSimpleName(), "Track failed. Aborting current dispatch. The track will be retried in the next dispatch. Cause: " + retrofitError.getCause());
            }
            else {
                mTrackDispatcherStatistics.incrementErrorsCounter(retrofitError.getMessage(), currentTime);
                Log.w(MeliDataTracker.class.getSimpleName(), "Track failed. Aborting current dispatch. The track will be retried in the next dispatch. Unknown error.");
            }
        }
        catch (Throwable t) {
            mTrackDispatcherStatistics.incrementErrorsCounter(t.getMessage(), currentTime);            
            Log.w(MeliDataTracker.class.getSimpleName(), "Track failed, unknown exception", t);
        }

        // Null makes processResponse return false, which stops dispatch from sending the rest of
        // the batch; those tracks stay in the database unchanged.
        return null;
    }
    
    /**
     * Mutates the given tracks and puts them under the single key "tracks", which serializes to
     * JSON of the form {"tracks":[...]}.
     */
    protected boolean completeMessage(Map<String, List<Track>> pOutput, List<Track> pTracks) {
        boolean needsSecureConnection = false;
        
        for (Track track : pTracks) {
            // Complete track information
            TrackUtils.addUniqueId(track, MeliDataTracker.getInstance().getTrackeable());
            
            // Check if at least one track needs a secure connection
            needsSecureConnection |= track.isSecure();
        }
        
        // Prepare tracks list
        pOutput.put("tracks", pTracks);
        
        return needsSecureConnection;
    }    
    
    /**
     * Files every track of the bulk under a status and returns true only when failedRecordCount is
     * zero. Record i gives the status of track i, and tracks past the end of records get the
     * default. For example, 3 tracks with failedRecordCount 1 and records with statuses 200 and
     * 400 put track 0 under 200, track 1 under 400 and track 2 under 500.
     */
    protected boolean processResponse(TrackSender.Response response, Map<Integer, List<Track>> pResponseMap, List<Track> pTracks) {
        // With no response nothing is added to the map, so updateTracks leaves this bulk
        // untouched.
        if (response == null) {
            Log.v(MeliDataTracker.class.getSimpleName(), "Response null, ignored");
        }
        else {
            int defaultResponse = 500;

            // Check if the all the batch was successfully recorded
            if (response.failedRecordCount == 0 && response.records == null) {
                // A response with no failures and no records means the whole bulk was accepted, so
                // every track falls to the default of 200 in the loop below.
                defaultResponse = 200;

                // records can be empty
                response.records = Collections.emptyList();
            }

            // Separate tracks by status (to update them in the database)
            for (int i = 0; i < pTracks.size(); i++) {
                // Get status
                int currentTrackStatus;
                if (i < response.records.size()) {
                    currentTrackStatus = response.records.get(i).status;                    
                }
                else {
                    currentTrackStatus = defaultResponse;
                }

                // Get list of tracks with same status
                List<Track> responseTracks = pResponseMap.get(currentTrackStatus);
                if (responseTracks == null) {
                    responseTracks = new ArrayList<Track>();
                    pResponseMap.put(currentTrackStatus, responseTracks);
                }
                
                // Add the current track to the list
                responseTracks.add(pTracks.get(i));
            }

            // Configure
            if (response.configuration != null) {
                // Configuration returned by the service is applied right away, before the next
                // bulk is sent.
                MeliDataTracker.getInstance().configure(response.configuration);
            }
            
            // Return track call success status
            return response.failedRecordCount == 0 ? true : false;
        }
        
        return false;
    }    
}
