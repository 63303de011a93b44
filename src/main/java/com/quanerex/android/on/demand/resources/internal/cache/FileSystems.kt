package com.quanerex.android.on.demand.resources.internal.cache

import okio.FileSystem

/** The file systems a [DiskCache] can keep its entries on. */
object FileSystems {
    /** The device's own file system. */
    @JvmField
    val SYSTEM: FileSystem = FileSystem.SYSTEM
}
