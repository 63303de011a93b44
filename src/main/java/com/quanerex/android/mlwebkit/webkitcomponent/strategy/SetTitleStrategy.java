/*
 * Sets the screen title from data's "title" entry and reports success before applying it.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

public class SetTitleStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker,
                             final Object data,
                             final ResultCallback callback) {

        // String.valueOf turns any value into text, so the number 5 becomes the title "5".
        final String title = String.valueOf(((Map<?, ?>) data).get("title"));
        callback.onResult("Success", null);
        linker.setTitle2(title);
    }
}
