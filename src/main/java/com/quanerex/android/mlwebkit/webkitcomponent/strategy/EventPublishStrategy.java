/*
 * Validates a command payload and publishes it as an event on a topic. handle requires a Map with
 * a non-empty string "topic" and, when a "data" key is present, a Map value under it. On success
 * it reports "Success" first, then builds a Bundle from the data entries and publishes it through
 * WebkitEvents. Failures store an "info" message in the errors field and are returned with cause
 * validation_error.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class handles the webkit command event publish.
 */
public class EventPublishStrategy implements LandingStrategy {

    public String topic;

    /**
     * Set only when the payload carries a Map under "data"; a later call without that key keeps
     * the previous value.
     */
    public Map data;

    public final HashMap errors = new HashMap();

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object methodData, final ResultCallback callback) {
        Boolean isDataValid = true;
        if (methodData instanceof Map) {
            final Map dataJson = (Map) methodData;
            final Object topic = dataJson.get("topic");
            if (!(topic instanceof String) || TextUtils.isEmpty((String) topic)) {
                errors.put("info", "The 'topic' value must be an non empty string.");
                isDataValid = false;
            } else if (dataJson.containsKey("data")) {
                if (!(dataJson.get("data") instanceof Map)) {
                    errors.put("info", "The 'data' value must be an object or null.");
                    isDataValid = false;
                } else {
                    data = (Map) dataJson.get("data");
                }
            }
            if (isDataValid) {
                this.topic = String.valueOf(dataJson.get("topic"));
                callback.onResult("Success", null);
                linker.getWebViewState();
                // Each data entry is sent as a serializable extra of the event bundle
                final Bundle bundle = new Bundle();
                if (this.data != null) {
                    for (String key : (Set<String>) this.data.keySet()) {
                        // Every value must be Serializable or the cast throws ClassCastException.
                        bundle.putSerializable(key, (Serializable) this.data.get(key));
                    }
                }
                WebkitEvents.publish(bundle, this.topic);
            }
        } else {
            // A non-Map payload records info as null, so the error map holds cause plus an info
            // entry mapped to null.
            errors.put("info", null);
            isDataValid = false;
        }
        if (!isDataValid) {
            final Map errorInfo = new HashMap();
            errorInfo.put("cause", "validation_error");
            // Merging errors adds the collected info message beside the fixed cause.
            errorInfo.putAll(errors);
            callback.onResult(null, errorInfo);
        }
    }
}
