/*
 * Sets the navigation icon from a request map whose "type" names one of four icon kinds. Anything
 * else, including a missing linker, gets a validation_error reply; on success the callback hears
 * "Success" before the linker changes the icon.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

public class NavigationIconStrategy implements LandingStrategy {

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
    ) {

        // The comparison is case-sensitive, so "Arrow" or "CROSS" fails, and a non-string type
        // such as a number fails the instanceof check first.
        if (!(data instanceof Map<?, ?>) ||
            linker == null ||
            !(((Map<?, ?>) data).get("type") instanceof String) ||
            (
                !"none".equals((String) ((Map<?, ?>) data).get("type")) &&
                !"arrow".equals((String) ((Map<?, ?>) data).get("type")) &&
                !"menu".equals((String) ((Map<?, ?>) data).get("type")) &&
                !"cross".equals((String) ((Map<?, ?>) data).get("type"))
            )
        ) {
            callback.onResult(
                null,
                MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'type' value must be 'none' or 'cross' or 'arrow' or 'menu'."))
            );
            return;
        }
        callback.onResult("Success", null);
        linker.setNavigationIcon((String) ((Map<?, ?>) data).get("type"));
    }
}
