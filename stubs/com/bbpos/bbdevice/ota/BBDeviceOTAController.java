package com.bbpos.bbdevice.ota;

import android.content.Context;

import com.bbpos.bbdevice.BBDeviceController;

import java.util.Hashtable;

/**
 * Stand-in for the card-reader SDK's over-the-air update controller (the SDK is not served by any
 * registry). It holds the members the app calls. Updates go to a connected reader; since no
 * reader is ever connected here (see BBDeviceController), starting one throws
 * BBDeviceNotConnectedException, which the app handles as a failed update.
 */
public class BBDeviceOTAController {

    private static BBDeviceOTAController instance;

    private final BBDeviceOTAControllerListener listener;
    private BBDeviceController deviceController;

    private BBDeviceOTAController(BBDeviceOTAControllerListener listener) {
        this.listener = listener;
    }

    /** One controller per process, as in the SDK. */
    public static synchronized BBDeviceOTAController getInstance(Context context, BBDeviceOTAControllerListener listener) {
        if (instance == null) {
            instance = new BBDeviceOTAController(listener);
        }
        return instance;
    }

    /** Links the device controller whose reader the updates go to. */
    public void setBBDeviceController(BBDeviceController controller) {
        this.deviceController = controller;
    }

    public void startRemoteConfigUpdate(Hashtable<String, Object> data)
            throws BBDeviceNotConnectedException, NoInternetConnectionException {
        if (deviceController == null
                || deviceController.getConnectionMode() == BBDeviceController.ConnectionMode.NONE) {
            throw new BBDeviceNotConnectedException("No card reader is connected");
        }
    }

    public enum OTAResult {
        FAILED,
        DEVICE_COMM_ERROR,
        SERVER_COMM_ERROR
    }

    /** Receives the results of the updates this controller starts. */
    public interface BBDeviceOTAControllerListener {
    }
}
