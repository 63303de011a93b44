/*
 * Pairs a tracking path, fixed at construction, with an optional map of custom dimensions keyed by
 * integer index.
 */
package com.mercadopago.android.moneyin.dto;

import java.io.Serializable;
import java.util.Map;

public class AnalyticsTrackingData implements Serializable {
    private final String path;
    /**
     * Null until setCustomDimensions is called; the getter hands back the stored map itself, not a
     * copy.
     */
    private Map<Integer, String> customDimensions;

    public AnalyticsTrackingData(String path) {
        this.path = path;
    }

    public Map<Integer, String> getCustomDimensions() {
        return customDimensions;
    }

    public void setCustomDimensions(final Map<Integer, String> customDimensions) {
        this.customDimensions = customDimensions;
    }

    public String getPath() {
        return path;
    }
}
