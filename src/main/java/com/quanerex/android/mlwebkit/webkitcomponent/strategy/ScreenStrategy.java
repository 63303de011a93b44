/*
 * Sets the screen id from a request map whose "screen" is a string of decimal digits naming a
 * value above zero; any other input gets a validation_error reply.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.text.TextUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

public class ScreenStrategy implements LandingStrategy {

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
    ) {
        // The checks run in order, so each one guards the next: "12" passes, "0" fails the last
        // check, "-3" fails isDigitsOnly, and "007" passes as 7 but is forwarded unchanged as
        // "007".
        if (!(data instanceof Map<?, ?>)
            || !(((Map<?, ?>) data).get("screen") instanceof String)
            || TextUtils.isEmpty((String) ((Map<?, ?>) data).get("screen"))
            || !TextUtils.isDigitsOnly((String) ((Map<?, ?>) data).get("screen"))
            || Integer.valueOf((String) ((Map<?, ?>) data).get("screen")) <= 0) {
            callback.onResult(
                null,
                MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'screen' must be a natural number greater than 0."))
            );
            return;
        }

        final String screen = String.valueOf(((Map<?, ?>) data).get("screen"));
        callback.onResult("Success", null);
        linker.setScreenId(screen);
    }
}
