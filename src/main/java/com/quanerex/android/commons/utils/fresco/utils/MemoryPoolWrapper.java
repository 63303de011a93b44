package com.quanerex.android.commons.utils.fresco.utils;

import com.facebook.imagepipeline.memory.x;
import com.facebook.imagepipeline.memory.y;

import org.jetbrains.annotations.Nullable;

/**
 * Subclass of y that passes the given x on to its parent.
 */
@SuppressWarnings("squid:MissingJavadocMethodCheck")
public final class MemoryPoolWrapper extends y {

    public MemoryPoolWrapper(@Nullable x source, int maxSizeSoftCap) {
        super(source);
    }

}
