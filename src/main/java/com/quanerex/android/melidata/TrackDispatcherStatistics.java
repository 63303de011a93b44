/*
 * Collects send and error counters between reports and turns them into a control track for the
 * path "/melidata/statistics". TrackDispatcher calls update after each successful request and
 * incrementErrorsCounter after each failed one. getTrack returns a report once mSendCounter
 * reaches the interval, and restore starts a new period after that report has been sent.
 */
package com.quanerex.android.melidata;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TrackDispatcherStatistics {
    /**
     * Number of successful requests per report, 30 by default.
     */
    private int                 mStatisticsTrackInterval    = 30;

    /**
     * Both error maps share their keys: one holds the count and the other the summed milliseconds
     * per key, and together they give the average error time.
     */
    private Map<String, Integer>    mErrorsCounterMap       = new HashMap<String, Integer>();    
    private Map<String, Long>       mErrorsTotalTimeMap     = new HashMap<String, Long>();
    private int                     mSendCounter            = 0;
    private int                     mTracksCounter          = 0;
    /**
     * Summed milliseconds of the successful requests since the last restore.
     */
    private int                     mTotalTime;
    private Date                    mLastSendTimestamp;
    private Date                    mLastStatisticsTimestamp;

    public void configure(Integer pStatisticsTrackInterval) {
        if (pStatisticsTrackInterval != null) {
            mStatisticsTrackInterval = pStatisticsTrackInterval;
        }
    }
    
    public Track getTrack(int currentTrackNumber) {
        // Counts requests, not tracks: with the default of 30, once 30 requests have succeeded the
        // next request carries the report.
        if (mSendCounter >= mStatisticsTrackInterval) {
            return getStatisticsTrack(currentTrackNumber);
        }
        else {
            return null;
        }
    }
    
    private Track getStatisticsTrack(int currentTrackNumber) {
        // CONTROL track
        Track track = new Track(TrackType.CONTROL);
        track.setId(UUID.randomUUID().toString());
        // PATH
        track.setPath("/melidata/statistics");
        // USER_TIMESTAMP
        track.setUserTimestamp(System.currentTimeMillis());

        // DATA
        // Set general data
        track.addEventData("last_send_timestamp", TrackUtils.transformDate(mLastSendTimestamp));
        track.addEventData("last_statistics_timestamp", TrackUtils.transformDate(mLastStatisticsTimestamp));
        track.addEventData("send_counter", mSendCounter);
        track.addEventData("tracks_counter", mTracksCounter);
        // Average duration of a successful request in milliseconds; for example, 30 sends
        // totalling 6000 ms give 200.0.
        track.addEventData("average_ok_time", mTotalTime * 1.0 / mSendCounter);

        // Set specific failed tracks data
        track.addEventData("errors_counter", mErrorsCounterMap);

        // Add device, user and application information
        MeliDataTracker.getInstance().getTrackInformationHelper().completeTrackInformation(track);        
        
        // Calculate average wait for error of type
        Map<String, Double> errorAvg = new HashMap<String, Double>(mErrorsTotalTimeMap.size());
        // Each error key gets its total time divided by its count; for example, a key with 2
        // errors totalling 400 ms gives 200.0.
        for (Map.Entry<String, Long> entry : mErrorsTotalTimeMap.entrySet()) {
            String  key = entry.getKey();
            Long    value = entry.getValue();
            Integer errorNumber = mErrorsCounterMap.get(key);
            errorAvg.put(key, value * 1.0 / errorNumber);
        }
        track.addEventData("average_error_time", errorAvg);
        
        // Track remaining in database
        track.addEventData("total_pending_tracks", DatabaseManager.getInstance().getTotalTracks() - currentTrackNumber);
        // Together with the pending count above, which leaves out the currentTrackNumber tracks of
        // the bulk being sent, this reports how much the database still holds.
        track.addEventData("database_size", DatabaseManager.getInstance().getDatabaseSize());

        return track;            
    }
    
    /**
     * Called only after a request carrying the report succeeds; it clears the counters and marks
     * the start of the next period, which the next report sends as last_statistics_timestamp.
     */
    public void restore() {
        mErrorsCounterMap.clear();
        mErrorsTotalTimeMap.clear();
        mSendCounter = 0;
        mTracksCounter = 0;
        mTotalTime = 0;
        
        mLastStatisticsTimestamp = new Date();
        
    }
    
    /**
     * pSentTime is the moment the request started, so the time added is the request's duration.
     */
    public void update(int pNumberOfTracks, long pSentTime) {
        mSendCounter++;
        mTracksCounter += pNumberOfTracks;
        mLastSendTimestamp = new Date();
        mTotalTime += System.currentTimeMillis() - pSentTime;              
    }
    
    /**
     * A new key starts both maps at zero; the key may be null when the error text is null, which
     * HashMap accepts.
     */
    public void incrementErrorsCounter(String pError, long pSentTime) {
        Integer errorNumber = mErrorsCounterMap.get(pError);
        Long    errorTime = mErrorsTotalTimeMap.get(pError);
        if (errorNumber == null) {
            errorNumber = 0;
            errorTime = 0L;
        }
        errorNumber++;
        errorTime += System.currentTimeMillis() - pSentTime;
        mErrorsCounterMap.put(pError, errorNumber);
        mErrorsTotalTimeMap.put(pError, errorTime);        
    }
}
