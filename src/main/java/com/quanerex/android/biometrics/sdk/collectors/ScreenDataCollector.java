package com.quanerex.android.biometrics.sdk.collectors;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quanerex.android.biometrics.sdk.domain.ScreenData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;

/**
 * Class responsible of gathering screen related information
 */
public class ScreenDataCollector implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String logTag = ScreenDataCollector.class.getSimpleName();

    /**
     * Collects information related to the screen's
     * (density, height, width, etc)
     *
     * @param context Context used in the process
     * @param track   Track where information will be stored
     */
    public void collectData(Context context, Track track) {
        if (context == null || track == null) {
            return;
        }

        ScreenData screenData = track.getScreenData();

        // A new container is attached only after the metrics are read, so a missing WindowManager
        // or a failed read sets no new ScreenData.
        if (screenData == null) {
            screenData = new ScreenData();
        }

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (wm == null) {
                return;
            }

            // Width and height are in pixels of the default display; density is its scale factor.
            wm.getDefaultDisplay().getMetrics(metrics);

            screenData.setWidth(metrics.widthPixels);
            screenData.setHeight(metrics.heightPixels);
            screenData.setDensity(metrics.density);

            track.setScreenData(screenData);
        } catch (Exception e) {
            Log.error(logTag, "error when trying to get screen data", e);
        }
    }

}
