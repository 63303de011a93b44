package com.quanerex.android.biometrics.sdk.configuration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration object of the SDK (to be edited before initializing)
 */
public class SdkConfig implements Serializable {

    /**
     * All three flags default to false, so location, gestures and keyboard stay off until they are
     * enabled.
     */
    private static final long serialVersionUID = 1L;

    // Controls whether or not location data should be fetched
    private boolean processLocation;

    // Controls which fields should be ignored by keyboard event collector
    private Map<String, Boolean> ignoreFields = new HashMap<String, Boolean>();

    // Controls whether or not touch event (gestures) data should be fetched
    private boolean processGestures;

    // Controls whether or not keyboard event data should be fetched
    private boolean processKeyboard;

    /**
     * @return True is the SDK should process location
     */
    public boolean shouldProcessLocation() {
        return processLocation;
    }

    /**
     * @param processLocation True if the SDK should process location
     */
    public void setProcessLocation(boolean processLocation) {
        this.processLocation = processLocation;
    }

    /**
     * @return List of fields which keyboard data should be ignored
     */
    public Map<String, Boolean> getIgnoreFields() {
        // This returns the live map, so callers can add entries to it directly.
        return ignoreFields;
    }

    /**
     * @param ignoreFields List of fields which keyboard data should be ignored
     */
    public void setIgnoreFields(Map<String, Boolean> ignoreFields) {
        // Keys are field ids as returned by KeyboardDataCollector.getFieldId; a true value drops
        // the key codes for that field. A null map is treated as empty by the collector.
        this.ignoreFields = ignoreFields;
    }

    /**
     * @return True if gestures should be processed
     */
    public boolean shouldProcessGestures() {
        return processGestures;
    }

    /**
     * @param processGestures True if gestures should be processed
     */
    public void setProcessGestures(boolean processGestures) {
        this.processGestures = processGestures;
    }

    /**
     * @return True is the SDK should process keyboard data
     */
    public boolean shouldProcessKeyboard() {
        return processKeyboard;
    }

    /**
     * @param processKeyboard True if keyboard data should be processed
     */
    public void setProcessKeyboard(boolean processKeyboard) {
        this.processKeyboard = processKeyboard;
    }

}
