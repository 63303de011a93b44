/*
 * Opens the system share chooser for a plain-text message. data's "data" entry becomes the shared
 * text and its "title" entry the chooser title. A missing or null value for either is reported as
 * an error, with title checked first.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Intent;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

public class ShareStrategy implements LandingStrategy {

    public LandingStrategyLinker linker;

    @Override
    public final void handle(LandingStrategyLinker linker,
                             Object data,
                             ResultCallback callback) {
        // Keeps the most recent linker on the instance.
        this.linker = linker;

        if (getStringValue(data, "title") == null) {
            callback.onResult(null, "Title cannot be null");
            return;
        }

        if (getStringValue(data, "data") == null) {
            callback.onResult(null, "Data cannot be null");
            return;
        }

        final String dataText = getStringValue(data, "data");
        final String title = getStringValue(data, "title");

        final Intent sendIntent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, dataText);
        // createChooser wraps the ACTION_SEND intent so the user picks a target app each time.
        linker.startShareChooser(Intent.createChooser(sendIntent, title));
    }

    public static String getStringValue(Object data, String key) {
        // Non-null values go through String.valueOf, so the number 5 yields "5"; a null or absent
        // key yields null.
        return ((Map) data).get(key) == null ? null : String.valueOf(((Map) data).get(key));
    }
}
