/*
 * Reads the data string of the activity's launch intent and, when present, queues a
 * PlaceEntryFilterTask for it on the shared I/O executor so the registry filtering happens off the
 * calling thread.
 */
package com.quanerex.android.place.task;

import android.app.Activity;

import com.quanerex.android.place.PlaceEnvironment;
import com.quanerex.android.place.PlaceExecutors;
import com.quanerex.android.place.PlaceItem;

import java.util.List;
import java.util.Map;

public final class PlaceIntentTask implements Runnable {
    public final Activity activity;
    public final Map<String, List<PlaceItem>> map;

    public PlaceIntentTask(final Activity activity, final Map<String, List<PlaceItem>> map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void run() {
        final String dataString = this.activity.getIntent() == null ? null : this.activity.getIntent().getDataString();
        if (dataString != null) {
            // Only checked when there is a data string: a missing configuration then throws on the
            // calling thread, while an intent without data returns quietly.
            if (PlaceEnvironment.configuration != null) {
                PlaceExecutors.ioExecutor.execute(new PlaceEntryFilterTask(dataString, this.map));
            } else {
                throw new IllegalStateException("Dont have a configuration. Maybe the PlaceEnvironment isnt initialized?");
            }
        }
    }
}
