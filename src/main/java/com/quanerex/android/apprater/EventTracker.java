package com.quanerex.android.apprater;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Track the relevant events in the aso database (a sqlite db).
 */
public class EventTracker implements Serializable {

    private static final long serialVersionUID = -3834147293946144445L;

    /**
     * One worker thread runs inserts one at a time, in submission order.
     */
    public final transient ExecutorService executor = Executors.newSingleThreadExecutor();

    public final transient Application application;

    public EventTracker(final Context context) {
        this.application = (Application) context.getApplicationContext();
    }

    /**
     * Deletes all events before a certain date.
     *
     * @param date all events with a timestamp before this value get removed.
     */
    public final void deleteEventsBefore(final Date date) {
        // Timestamps are text and compared as strings; the zero-padded pattern keeps string order
        // equal to time order, so it must match the one in addEvent.
        final String timestampToRemove =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date);
        final SQLiteDatabase db = getDatabase();
        db.delete(EventDatabaseHelper.TABLE_NAME, "timestamp < ?", new String[] { timestampToRemove });
        // Each call opens and closes its own database handle.
        db.close();
    }

    /**
     * Adds the event in background and tracks it.
     *
     * @param eventIdentifier the concrete event that is being tracked.
     */
    public void addEvent(final String eventIdentifier) {

        // Passing true returns without waiting, so the tracking below may be sent before the row
        // is written.
        addEvent(eventIdentifier, true);

        final String path = new TrackingKey("APPRATER", "ADD_TRACK").path;
        final TrackBuilder trackBuilder = MeliDataTracker.trackEvent(path);
        trackBuilder.withData("type_track", eventIdentifier);
        trackBuilder.send();
    }

    /**
     * Delete all events.
     */
    public void deleteAllEvents() {
        // getPastDate(0) is now, so every row stamped before this moment is removed.
        deleteEventsBefore(getPastDate(0));
    }

    /**
     * Returns how many times each of the events occurred in the number of {@code pastDays} before the
     * current date. <p/> The method returns a map with the occurrences of all events since {@code pastDays}
     * before the current date. <p/> Example, if we currently have the event 'EVENT_A' and the event 'EVENT_B' in the
     * database, and the {@code eventMaxDays} is equal to 1 then calling this method with {@code eventMaxDays}
     * would return {{"EVENT_A": 5},{"EVENT_B": 2}} if the event "EVENT_A" was tracked 5 times, and the event "EVENT_B"
     * was tracked 2 times. If {@code eventMaxDays} were equal to 0 then the previous call would return {}. All
     * events before a certain date are deleted.
     *
     * @param pastDays number of days prior to the current time we should consider occurrences.
     * @return a map with the events that ocurred in the past {@param pastDays}.
     */
    public Map<String, Integer> getAllEventOccurrences(final int pastDays) {

        // in order to track only the past 'pastDays' we need to delete all events from the db that
        // happened before.
        // Calculate the date and remove the entries.
        final Date removeBeforeDate = getPastDate(pastDays);
        // Reading deletes for good: rows older than pastDays cannot be recovered by a later call
        // with a larger pastDays.
        deleteEventsBefore(removeBeforeDate);

        final Map<String, Integer> occurrences = new HashMap<String, Integer>();

        final SQLiteDatabase db = getDatabase();
        // Identifiers with no rows are absent from the result, not mapped to 0.
        final String sql =
                "SELECT event_identifier, COUNT(event_identifier) FROM events GROUP BY event_identifier";
        final Cursor cursor = db.rawQuery(sql, null);

        // An empty table gives an empty map.
        if (cursor.moveToFirst()) {
            do {
                final String eventIdentifier = cursor.getString(0);
                final int count = cursor.getInt(1);
                occurrences.put(eventIdentifier, count);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return occurrences;
    }

    /**
     * Gets the application database.
     *
     * @return the database.
     */
    public SQLiteDatabase getDatabase() {
        final EventDatabaseHelper dbHelper = new EventDatabaseHelper(application);
        return dbHelper.getWritableDatabase();
    }

    public Date getPastDate(final int pastDays) {
        final Calendar calendar = Calendar.getInstance();
        // pastDays 7 on the 10th gives the 3rd at the same time of day; a negative value gives a
        // future date.
        calendar.add(Calendar.DATE, -pastDays);
        return calendar.getTime();
    }

    /**
     * Stores the event with the current timestamp.
     *
     * @param eventIdentifier the concrete event that is being tracked.
     * @param immediate       whether the operation should be performed in background or not
     */
    public void addEvent(final String eventIdentifier, final boolean immediate) {

        final Runnable addEventRunnable = new Runnable() {
            @Override
            public void run() {
                final SQLiteDatabase db = getDatabase();
                final ContentValues values = new ContentValues();
                values.put("event_identifier", eventIdentifier);

                values.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                        .format(new Date()));

                // insert returns -1 when the row was not written.
                final long rowId = db.insert(EventDatabaseHelper.TABLE_NAME, null, values);
                db.close();
                if (rowId == -1) {
                    Log.error(this);
                } else {
                    Log.info(this, "Added ASO event with identifier: " + eventIdentifier);
                }
            }
        };

        final Future<?> future = executor.submit(addEventRunnable);

        // Only when immediate is false does the caller block until the insert ends; a failed wait
        // is logged and swallowed.
        if (!immediate) {
            try {
                future.get();
            } catch (final Exception e) {
                // The failure is only logged
                Log.error(this);
            }
        }
    }
}
