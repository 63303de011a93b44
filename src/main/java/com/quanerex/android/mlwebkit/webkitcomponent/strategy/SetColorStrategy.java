/*
 * Sets the color from a request map whose "color" is exactly six hexadecimal digits, reporting
 * "Success" before the linker applies it and a validation_error otherwise.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;
import java.util.regex.Pattern;

public class SetColorStrategy implements LandingStrategy {

    @Override
    public final void handle(
        final LandingStrategyLinker linker,
        final Object data,
        final ResultCallback callback
        ) {
        // The pattern takes no leading '#' and accepts either letter case: "1A2b3C" passes and is
        // forwarded as written, while "#1A2B3C" and "FFF" fail.
        if (!(data instanceof Map<?, ?>)
            || !(((Map<?, ?>) data).get("color") instanceof String)
            || !Pattern
            .compile("^([A-Fa-f0-9]{6})$")
            .matcher(String.valueOf(((Map<?, ?>) data).get("color")))
            .matches()) {
            callback.onResult(
                null,
                MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'color' value should be a string with the hexadecimal color with format RRGGBB."))
                );
            return;
        }

        final String color = String.valueOf(((Map<?, ?>) data).get("color"));
        callback.onResult("Success", null);
        linker.setColor(color);
    }
}
