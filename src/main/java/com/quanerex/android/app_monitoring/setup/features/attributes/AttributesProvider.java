package com.quanerex.android.app_monitoring.setup.features.attributes;

/**
 * The attributes the monitoring setup reads. Implementers that hold no numeric attributes need
 * not override anything.
 */
public interface AttributesProvider {

    /**
     * The numeric attribute stored under key when it lies within min..max; null when it is
     * absent, not a number or out of range.
     */
    default Double rangedDouble(String key, double min, double max) {
        return null;
    }
}
