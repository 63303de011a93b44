package com.quanerex.android.commons.utils.fresco.utils

import com.facebook.common.memory.PooledByteBufferFactory
import com.facebook.imagepipeline.memory.PoolConfig
import com.facebook.imagepipeline.memory.PoolFactory

/*
* Builds the pooled byte buffer factory with the given chunk type.
* */
internal class CustomPoolFactory(
    config: PoolConfig?,
    private val chunkType: Int
) : PoolFactory(config) {

    /**
     * Every pooled byte buffer factory uses the chunk type given at construction.
     */
    override fun getPooledByteBufferFactory(): PooledByteBufferFactory {
        return getPooledByteBufferFactory(chunkType)
    }
}
