/*
 * Handles a close request that may carry a result. When the data has a non-null "result", a string
 * result fails validation; otherwise its "info_key" is copied into a result Intent handed to the
 * linker and echoed to the callback. Any other data closes the screen and answers with two nulls.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Intent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class CloseWithResultStrategy implements LandingStrategy {

    @Override
    public final void handle(
        final LandingStrategyLinker linker,
        final Object data,
        final ResultCallback callback
        ) {

        if (data instanceof Map<?, ?>
            && ((Map<?, ?>) data).get("result") != null) {
            if (((Map<?, ?>) data).get("result") instanceof String) {
                callback.onResult(
                    null,
                    MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", "The 'result' value must be an object or null."))
                    );
            } else {
                String infoKey;
                Map<Object, Object> resultedData = new HashMap<>();
                // Here "result" must be a map whose "info_key" is a string or absent; an absent
                // key yields a null extra and a null entry in the reply.
                infoKey = (String) ((Map<?, ?>) ((Map<?, ?>) data).get("result")).get("info_key");
                final Intent intent = new Intent();
                intent.putExtra("info_key", infoKey);
                linker.setResult2(intent);
                resultedData.put("info_key", infoKey);
                callback.onResult(resultedData, null);
            }
            return;
        }

        // no result given: just close
        linker.close();
        callback.onResult(null, null);
    }
}
