/*
 * Shares one static map of analytics tags, built when the class initializes, whose single entry
 * maps module to verdi.
 */
package com.quanerex.android.assistant.chat.ui.video;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class VideoTracking {

    /**
     * Shared module tags.
     */
    public static final Map<String, String> analyticsTags = MapsKt.mapOf(
            TuplesKt.to("module", "verdi")
    );
}
