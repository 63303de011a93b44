package com.quanerex.android.biometrics.sdk.collectors;

import android.content.Context;
import android.content.res.Configuration;

import com.quanerex.android.biometrics.sdk.domain.SpecialData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;

/**
 * Class responsible of gathering several types of information which are
 * considered special, such as the screen orientation
 */
public class SpecialDataCollector implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String logTag = SpecialDataCollector.class.getSimpleName();

    /**
     * Stage for adding more data to the track when it's ready to be sent
     *
     * @param context Context used in the process
     * @param track   Track where special data will be added
     */
    public void completeData(Context context, Track track) {
        // Each call appends another orientation sample; earlier samples are never replaced.
        fillSpecialData(context, track);
    }

    /**
     * Populates the special data object within the track
     *
     * @param context Context used in the process
     * @param track   Track where special data will be added
     */
    private void fillSpecialData(Context context, Track track) {
        if (context == null || track == null) {
            return;
        }

        SpecialData specialData = track.getSpecialData();

        // The container is attached before the configuration is read, so the track has SpecialData
        // even if that read fails.
        if (specialData == null) {
            specialData = new SpecialData();
            track.setSpecialData(specialData);
        }

        try {
            Configuration configuration = context.getResources().getConfiguration();
            // Configuration.orientation is stored as an int, such as ORIENTATION_PORTRAIT or
            // ORIENTATION_LANDSCAPE, together with the current time.
            specialData.addSpecialEvent(SpecialData.PARAM_ORIENTATION, configuration.orientation);
        } catch (Exception e) {
            Log.error(logTag, "error while trying to complete special data", e);
        }
    }

}
