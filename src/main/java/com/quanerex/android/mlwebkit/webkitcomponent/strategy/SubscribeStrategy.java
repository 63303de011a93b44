/*
 * Registers a page event subscription. data must be a Map with non-empty strings for "topic" and
 * "event_method". Valid input is passed to the web view state's subscribe method and answered with
 * "Success". Invalid input produces an error map with cause validation_error plus the collected
 * info.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.text.TextUtils;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class SubscribeStrategy implements LandingStrategy {

    /**
     * topic and eventMethod hold the values from the last successful call.
     */
    public String topic;
    public String eventMethod;
    /**
     * Kept on the instance, so its entries persist between calls; each failing call overwrites the
     * single "info" key.
     */
    public final HashMap errors = new HashMap();

    @Override
    public final void handle(LandingStrategyLinker linker, Object data, ResultCallback callback) {

        // Non-Map data stores info as null, giving {cause=validation_error, info=null}.
        if (!(data instanceof Map<?, ?>)) {
            errors.put("info",
                       null);
        } else {
            // topic is checked first, so when both fields are bad only the topic message is
            // reported.
            if (!(((Map<?, ?>) data).get("topic") instanceof String) ||
                TextUtils.isEmpty((String) ((Map<?, ?>) data).get("topic"))) {
                errors.put("info", "The 'topic' value must be an non empty string.");
            } else if (!(((Map<?, ?>) data).get("event_method") instanceof String) ||
                TextUtils.isEmpty((String) ((Map<?, ?>) data).get("event_method"))) {
                errors.put("info",
                           "The 'event_method' value must be a non empty string.");
            } else {
                topic = String.valueOf(((Map<?, ?>) data).get("topic"));
                eventMethod = String.valueOf(((Map<?, ?>) data).get("event_method"));
                linker.getWebViewState().subscribe(topic, eventMethod);
                callback.onResult("Success", null);
                return;
            }
        }
        // A new map is built on each failure, with the cause entry and then the info entry copied
        // from errors.
        final Map<Object, Object> errorMap = new HashMap<>();
        errorMap.put("cause", "validation_error");
        errorMap.putAll(errors);
        callback.onResult(null, errorMap);
    }
}
