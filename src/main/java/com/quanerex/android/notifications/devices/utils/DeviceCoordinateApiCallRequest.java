/*
 * Keeps the moment when the next device update becomes due. It holds that moment in a static field
 * and mirrors it to default shared preferences as a "dd/MM/yyyy HH:mm" string.
 * updateDeviceRequestTimeout sets the moment twelve hours ahead of now and saves it.
 * retrieveLastDeviceIdUpdate returns the cached value and reads preferences only while the cache
 * is null. The field, the formatter and the singleton are static, so every caller in the process
 * shares them.
 */
package com.quanerex.android.notifications.devices.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DeviceCoordinateApiCallRequest {

    public static final String DEVICE_UPDATED_DATE_KEY = "DEVICE_UPDATE";
    /**
     * The pattern keeps minutes but drops seconds, so a due time of 21:15:48 reads back as
     * 21:15:00; it carries no zone and is parsed in the device's default zone.
     */
    @SuppressLint({ "SimpleDateFormat", "SimpleDateFormatNeedsLocale" })
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(
        "dd/MM/yyyy HH:mm");
    /**
     * hours until the next device update is due
     */
    private static final int TWELVE_HOURS = 12;
    /**
     * last device update
     */
    private static Date lastDeviceUpdate = null;
    /**
     * singleton instance
     */
    private static DeviceCoordinateApiCallRequest instance = null;

    private DeviceCoordinateApiCallRequest() {
    }

    public static DeviceCoordinateApiCallRequest getInstance() {
        if (instance == null) {
            instance = new DeviceCoordinateApiCallRequest();
        }

        return instance;
    }

    @SuppressFBWarnings(justification = "...", value = { "STCAL_INVOKE_ON_STATIC_DATE_FORMAT_INSTANCE" })
    public void updateDeviceRequestTimeout(Context context) {
        Calendar calendar = Calendar.getInstance();
        // The stored value is now plus twelve hours, so a call at 21:00 gives 09:00 on the next
        // day.
        calendar.add(Calendar.HOUR, TWELVE_HOURS);
        lastDeviceUpdate = calendar.getTime();

        // The cache is set before the asynchronous apply(), so reads in this process see the new
        // value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(DEVICE_UPDATED_DATE_KEY, SIMPLE_DATE_FORMAT.format(lastDeviceUpdate)).apply();
    }

    @SuppressFBWarnings(justification = "...", value = { "STCAL_INVOKE_ON_STATIC_DATE_FORMAT_INSTANCE" })
    public Date retrieveLastDeviceIdUpdate(Context context) {
        // After the first successful load, later calls return the cached Date even if preferences
        // change.
        if (lastDeviceUpdate == null) {

            SharedPreferences defaultSharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
            if (defaultSharedPreferences.contains(DEVICE_UPDATED_DATE_KEY)) {
                try {
                    // If parsing fails, the error is reported and the field stays null, so this
                    // call returns null and the next call tries preferences again.
                    lastDeviceUpdate = SIMPLE_DATE_FORMAT.parse(
                        defaultSharedPreferences.getString(DEVICE_UPDATED_DATE_KEY, null));
                } catch (ParseException e) {
                    CrashTracker.trackException(new TrackableException("Unable to parse date", e));
                }
            } else {
                // With nothing stored, the epoch date is used; it lies before any current time, so
                // a caller comparing it with now treats the update as due.
                lastDeviceUpdate = new Date(0);
            }
        }
        return lastDeviceUpdate;
    }
}
