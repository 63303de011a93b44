/*
 * Records accelerometer samples into a shared Track and is run as a Callable whose call waits
 * until it is cancelled. The constructor looks up the default accelerometer, records its presence
 * in the track's device data and sizes a CollectorLatch from that result. call registers this
 * object as the sensor listener and waits on the latch. onSensorChanged appends one timestamped X,
 * Y, Z row per event. doCancel unregisters the listener and releases the latch, which lets call
 * return the track.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.quanerex.android.biometrics.sdk.domain.AccelerometerData;
import com.quanerex.android.biometrics.sdk.domain.DeviceData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.interfaces.Cancellable;
import com.quanerex.android.biometrics.sdk.sync.CollectorLatch;
import com.quanerex.android.biometrics.sdk.utils.DateUtils;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;
import java.util.concurrent.Callable;

public class AccelerometerDataCollector implements SensorEventListener, Cancellable, Serializable, Callable<Track> {

    private static final String logTag = AccelerometerDataCollector.class.getSimpleName();
    private static final long serialVersionUID = 1;

    private Track track;
    private SensorManager sensorManager;
    private Sensor sensorAccelerometer;
    private CollectorLatch lock;

    /**
     * A null context or track leaves every field null, so call returns null at once.
     */
    public AccelerometerDataCollector(Context context, Track track) {
        if (context == null) {
            return;
        }
        if (track == null) {
            return;
        }
        this.track = track;
        // The sample holder is created up front because onSensorChanged appends to it without a
        // null check.
        if (this.track.getAccelerometerData() == null) {
            this.track.setAccelerometerData(new AccelerometerData());
        }
        boolean hasAccelerometer = false;
        try {
            sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            sensorAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // When there is no accelerometer the constructor returns before the latch is created;
            // call then returns null because the sensor field is null.
            if (sensorAccelerometer == null) {
                track.getDeviceData().setHasAccelerometer(false);
                return;
            }
            if (track.getDeviceData() == null) {
                track.setDeviceData(new DeviceData());
            }
            track.getDeviceData().setHasAccelerometer(true);
            hasAccelerometer = true;
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to get accelerometer sensor", exception);
        }
        // The count is 1 only when the sensor was found; if the lookup threw, it is 0.
        lock = new CollectorLatch(hasAccelerometer ? 1 : 0);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public Track call() throws Exception {
        if ((sensorManager == null) || (sensorAccelerometer == null)) {
            return null;
        }
        // SENSOR_DELAY_NORMAL is the slowest of the standard rates and is meant for updates such
        // as screen orientation.
        sensorManager.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        if (track.getAccelerometerData() == null) {
            AccelerometerData accelerometerData = new AccelerometerData();
            track.setAccelerometerData(accelerometerData);
        }
        if (lock != null) {
            // Waits on the latch that doCancel releases, and only then hands the track back.
            lock.await();
        }
        return track;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if ((track == null) || (event == null)) {
            return;
        }
        Sensor sensor = event.sensor;
        if (sensor == null) {
            return;
        }
        // Events from any other sensor type are ignored.
        if (sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        if (event.values.length < 3) { // needs X, Y and Z values
            return;
        }
        // Each row holds the milliseconds since track start as a float, then X, Y and Z. For
        // example, a start at 1000 and a sample at 1250 give 250. Above 16,777,216 ms (about 4.7
        // hours) a float can no longer hold every whole millisecond.
        Float[] data = new Float[] {
                (float)(DateUtils.now() - track.getStartTime()),    // MS from start
                event.values[0],    // X
                event.values[1],    // Y
                event.values[2]};   // Z
        track.getAccelerometerData().add(data);
    }

    @Override
    public void doCancel() {
        if (sensorManager != null) {
            // With the manager cleared, a later call returns null instead of registering again.
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (lock != null) {
            lock.release();
        }
    }
}
