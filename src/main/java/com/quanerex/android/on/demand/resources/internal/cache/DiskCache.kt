package com.quanerex.android.on.demand.resources.internal.cache

import java.io.File
import java.util.concurrent.Executor
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Sink

/**
 * A size-bounded disk cache of files by key: entry i of a key is the file "<key>.<i>" in
 * [directory]. An edit writes "<key>.<i>.tmp" files that [Editor.commit] moves into place. When
 * the cache outgrows [maxSize], the least recently used entries are removed on [executor].
 * Keys must be plain file names (DiskResourceCache sanitizes them).
 */
class DiskCache(
    private val fileSystem: FileSystem,
    private val directory: File,
    private val appVersion: Int,
    private val valueCount: Int,
    private val maxSize: Long,
    private val executor: Executor
) {
    private val lruKeys = LinkedHashMap<String, Long>(0, 0.75f, true)
    private var size = 0L
    private var closed = false

    init {
        // Rebuilds the index from the files on disk, oldest first; unfinished edits are dropped.
        val files = fileSystem.listOrNull(dir()).orEmpty().map { it.toFile() }
        files.filter { it.name.endsWith(TMP) }.forEach { fileSystem.delete(it.toOkioPath(), false) }
        files.filter { !it.name.endsWith(TMP) }
            .groupBy { it.name.substringBeforeLast('.') }
            .filterValues { it.size == valueCount }
            .entries
            .sortedBy { entry -> entry.value.maxOf { it.lastModified() } }
            .forEach { (key, entryFiles) ->
                val length = entryFiles.sumOf { it.length() }
                lruKeys[key] = length
                size += length
            }
    }

    /** The files of one complete entry. */
    class Snapshot(@JvmField val key: String, @JvmField val files: Array<File>)

    /** Writes one entry; nothing is visible to readers until [commit]. */
    inner class Editor internal constructor(private val key: String) {
        private var done = false

        /** The sink of value 0 of the entry. */
        fun newSink(): Sink = newSink(0)

        fun newSink(index: Int): Sink = fileSystem.sink(tmpPath(key, index), false)

        fun commit() {
            synchronized(this@DiskCache) {
                check(!done) { "edit already finished" }
                done = true
                var length = 0L
                for (i in 0 until valueCount) {
                    val tmp = tmpPath(key, i)
                    if (!fileSystem.exists(tmp)) {
                        fileSystem.write(tmp) {}
                    }
                    fileSystem.atomicMove(tmp, cleanPath(key, i))
                    length += fileSystem.metadata(cleanPath(key, i)).size ?: 0L
                }
                size += length - (lruKeys[key] ?: 0L)
                lruKeys[key] = length
                editing.remove(key)
                if (size > maxSize) executor.execute { trimToSize() }
            }
        }

        /** Drops the written data; does nothing after [commit]. */
        fun abort() {
            synchronized(this@DiskCache) {
                if (done) return
                done = true
                for (i in 0 until valueCount) fileSystem.delete(tmpPath(key, i), false)
                editing.remove(key)
            }
        }
    }

    private val editing = HashSet<String>()

    /** The entry of the key, or null when there is none. */
    @Synchronized
    fun get(key: String): Snapshot? {
        checkNotClosed()
        if (!lruKeys.containsKey(key)) return null
        val files = Array(valueCount) { cleanPath(key, it).toFile() }
        if (files.any { !it.exists() }) {
            remove(key)
            return null
        }
        return Snapshot(key, files)
    }

    /** An editor of the key's entry, or null while another edit of it is open. */
    @Synchronized
    fun edit(key: String): Editor? {
        checkNotClosed()
        fileSystem.createDirectories(dir())
        if (!editing.add(key)) return null
        return Editor(key)
    }

    /** Removes the key's entry; true when there was one. */
    @Synchronized
    fun remove(key: String): Boolean {
        checkNotClosed()
        val length = lruKeys.remove(key) ?: return false
        for (i in 0 until valueCount) fileSystem.delete(cleanPath(key, i), false)
        size -= length
        return true
    }

    /** Removes every entry. */
    @Synchronized
    fun clear() {
        checkNotClosed()
        lruKeys.keys.toList().forEach { remove(it) }
        size = 0L
    }

    /** Brings the cache under [maxSize]. */
    @Synchronized
    fun flush() {
        checkNotClosed()
        trimToSize()
    }

    @Synchronized
    fun close() {
        closed = true
    }

    @Synchronized
    fun isClosed(): Boolean = closed

    @Synchronized
    private fun trimToSize() {
        while (size > maxSize && lruKeys.isNotEmpty()) {
            remove(lruKeys.keys.first())
        }
    }

    private fun checkNotClosed() {
        check(!closed) { "cache is closed" }
    }

    private fun dir(): Path = directory.toOkioPath()

    private fun cleanPath(key: String, index: Int): Path = dir() / "$key.$index"

    private fun tmpPath(key: String, index: Int): Path = dir() / "$key.$index$TMP"

    private companion object {
        const val TMP = ".tmp"
    }
}
