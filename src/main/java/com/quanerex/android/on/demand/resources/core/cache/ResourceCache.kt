package com.quanerex.android.on.demand.resources.core.cache

import com.quanerex.android.on.demand.resources.core.model.Resource
import java.io.File
import okio.Source

/** Where the pipeline keeps the downloaded on-demand resources. */
interface ResourceCache {
    fun contains(resource: Resource): Boolean

    /** The cached file of the resource, or null when it is not cached. */
    fun getFile(resource: Resource): File?

    fun put(resource: Resource, stream: Source)

    fun flush()
}
