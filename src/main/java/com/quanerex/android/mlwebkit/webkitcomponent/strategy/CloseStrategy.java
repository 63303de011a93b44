/*
 * Handles a request that runs a navigation action, where the data must be a map whose "type" is
 * "close", "back" or "menu". Invalid input is answered with a validation_error map and nothing
 * else happens. Valid input is reported as "Success" and then passed to the linker.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CloseStrategy implements LandingStrategy {

    @Override
    public final void handle(
        final LandingStrategyLinker linker,
        final Object data,
        final ResultCallback callback
        ) {

        final List<String> actions = Arrays.asList("close", "back", "menu");
        // Requests are also rejected when the linker or its action bar component is null, so the
        // action never runs without an action bar.
        if (!(data instanceof Map<?, ?>)
            || linker == null
            || linker.getActionBarComponent() == null
            || !(((Map<?, ?>) data).get("type") instanceof String)
            || !actions.contains((String) ((Map<?, ?>) data).get("type"))
        ) {
            callback.onResult(
                null,
                MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'type' value must be 'back' or 'close'."))
                );
            return;
        }

        final String type = (String) ((Map<?, ?>) data).get("type");
        callback.onResult("Success", null);
        linker.performNavigationAction(type);
    }
}
