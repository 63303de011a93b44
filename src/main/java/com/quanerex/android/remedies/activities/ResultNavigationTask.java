/*
 * Runs a two-phase hand-off for LivenessResultActivity: the first phase only defers, and the
 * deferred phase picks a navigation kind from the result's model, asks the activity to navigate,
 * then finishes it.
 */
package com.quanerex.android.remedies.activities;

import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.remedies.models.APIResult;
import com.quanerex.android.remedies.models.dto.AbstractModel;
import com.quanerex.android.remedies.models.dto.RedirectModel;

/**
 * Mode 0 schedules this task again in mode 1 after a short delay; any other mode navigates
 * according to the result model and finishes the activity.
 */
public final class ResultNavigationTask implements Runnable {

    public final LivenessResultActivity activity;

    public final APIResult result;

    public final int mode;

    public ResultNavigationTask(final LivenessResultActivity activity, final APIResult result, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                final Runnable navigateTask = new ResultNavigationTask(activity, result, 1);
                // Posting to the main looper puts navigate and finish on the UI thread, whichever
                // thread ran the first phase; the delay is 1000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(navigateTask, 1000);
                break;
            default:
                final AbstractModel model = result != null ? result.getModel() : null;
                // A null result or a null model is not a RedirectModel, so both fall to
                // internal_navigation; only a RedirectModel yields external_navigation.
                final String navigationType =
                    model instanceof RedirectModel ? "external_navigation" : "internal_navigation";
                activity.navigate(result != null ? result.getModel() : null, null, navigationType);
                // Finishing after navigate closes this result screen once the next destination has
                // been requested.
                activity.finish();
                break;
        }
    }
}
