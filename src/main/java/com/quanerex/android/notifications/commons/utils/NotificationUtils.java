/*
 * Helpers for building notifications. They turn the JSON "actions" string from a Bundle into
 * label-bearing maps, check whether any activity resolves an intent, and fetch an image
 * synchronously by waiting on a latch for an asynchronous canvas loader. loadBitmap reports its
 * result through the shared loadedBitmap field, so one instance should not run two loads at once.
 * loadBitmapWithRetry creates a fresh instance for each attempt, so attempts never share that
 * field.
 */
package com.quanerex.android.notifications.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NotificationUtils extends NotificationUtils2 {

    /**
     * Always 0; it is assigned once in the static block below.
     */
    public static final int DEFAULT_FLAGS;
    public final Context appContext;
    /**
     * Holds the result of the latest loadBitmap call. It is reset to null at the start of each
     * call and read back once the wait ends.
     */
    public Bitmap loadedBitmap;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NotificationUtils(final Context context) {
        this.appContext = context;
    }

    public final ArrayList<Map<String, Object>> parseActions(final Bundle bundle) {
        ArrayList<Map<String, Object>> actionList = new ArrayList<>();

        String actions = bundle.getString("actions");
        // A missing or empty "actions" string gives an empty list without touching the parser.
        if (TextUtils.isEmpty(actions)) {
            return actionList;
        }

        GsonParser gsonParser = GsonParser.getInstance();
        try {
            // If the string is not a JSON array, the exception lands in the outer catch and an
            // empty list is returned.
            JsonArray actionsList = (JsonArray) gsonParser.fromJsonString(actions, JsonArray.class);
            for (int i = 0; i < actionsList.size(); i++) {
                JsonElement action = actionsList.get(i);
                try {
                    // Only elements with a non-null "label" are kept. For example,
                    // [{"label":"Open"},{"id":1}] yields one map.
                    if (action.getAsJsonObject().get("label") != null) {
                        Type intentDataType = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        //noinspection unchecked
                        actionList.add((Map<String, Object>) gsonParser.fromJsonElement(action, intentDataType));
                    }
                } catch (IllegalArgumentException ignored) {
                    //Do nothing
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return actionList;
    }

    public static Bitmap loadBitmapWithRetry(final int timeOut, final Context context, final String imageUri, final String tag) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(imageUri)) {
            return bitmap;
        }
        // Up to three attempts while no bitmap could be loaded
        int attempts = 3;
        do {
            // Each attempt can block for up to timeOut seconds on its latch, so a timeOut of 5 can
            // hold the calling thread for about 15 seconds before null comes back.
            bitmap = new NotificationUtils(context).loadBitmap(timeOut, tag, imageUri);
            attempts--;
        } while (bitmap == null && attempts > 0);
        return bitmap;
    }

    public final boolean canHandleIntent(final Intent intent) {
        // Flags of 0 apply no extra filtering. The result is true when at least one activity
        // resolves the intent.
        List<ResolveInfo> activities = appContext.getPackageManager().queryIntentActivities(intent, 0);
        return activities != null && !activities.isEmpty();
    }

    public final Bitmap loadBitmap(final int timeOut, final String tag, final String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // Cleared so that a bitmap from an earlier call on this instance is never returned as this
        // call's result.
        this.loadedBitmap = null;
        CountDownLatch countDownLatch = new CountDownLatch(1);

        CanvasManagerLoader instance = CanvasManagerLoader.create();
        instance.withTimeOut((long) timeOut)
                .withCanvasImageLoadCallback(new ImageLoadCallback(this, countDownLatch, tag, uri))
                .load(appContext, uri);
        try {
            // Waits until the latch is counted down or timeOut seconds pass. On a timeout or an
            // interrupt, whatever loadedBitmap holds at that moment is returned, possibly null.
            countDownLatch.await((long) timeOut, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            //Do nothing
        }
        return this.loadedBitmap;
    }

}
