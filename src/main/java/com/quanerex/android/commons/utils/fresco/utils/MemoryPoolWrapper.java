package com.quanerex.android.commons.utils.fresco.utils;

import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

import org.jetbrains.annotations.Nullable;

/**
 * Subclass of PoolFactory that passes the given PoolConfig on to its parent.
 */
@SuppressWarnings("squid:MissingJavadocMethodCheck")
public final class MemoryPoolWrapper extends PoolFactory {

    public MemoryPoolWrapper(@Nullable PoolConfig source, int maxSizeSoftCap) {
        super(source);
    }

}
