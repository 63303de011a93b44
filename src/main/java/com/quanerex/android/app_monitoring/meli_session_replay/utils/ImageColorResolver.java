/*
 * Declares one lookup that yields a drawable's dominant color as a boxed Integer, reporting
 * through the supplied logger.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

import android.graphics.drawable.Drawable;

import com.quanerex.android.app_monitoring.meli_session_replay.api.InternalLogger;

public interface ImageColorResolver {
    ImageResolvers DEFAULT_RESOLVER = ImageResolvers.DEFAULT_RESOLVER;

    Integer resolveDominantColor(Drawable drawable, InternalLogger logger);
}
