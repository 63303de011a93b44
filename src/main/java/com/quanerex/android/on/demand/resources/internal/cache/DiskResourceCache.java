package com.quanerex.android.on.demand.resources.internal.cache;

import android.content.Context;

import okio.Okio;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.on.demand.resources.core.cache.ResourceCache;
import com.quanerex.android.on.demand.resources.core.model.Resource;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

/**
 * Disk-backed cache of the on-demand resources
 */
public final class DiskResourceCache implements ResourceCache {

    public volatile DiskCache diskCache;

    public DiskResourceCache(final Context context) {
        initialize(context);
    }

    public DiskResourceCache() {
    }

    /**
     * Lowercases with Locale.ENGLISH so the device locale cannot change keys, keeps only a-z, 0-9,
     * _ and -, and cuts to 120 chars. "Icon-Home.PNG" becomes "icon-homepng". Ids that differ only
     * in dropped characters or past char 120 share one entry.
     */
    public static String sanitizeKey(String input) {
        // The function that sanitize the given string
        String normalizedInput = input.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9_-]", "");
        // An id with none of the kept characters, such as "..", throws rather than producing an
        // empty key.
        if (normalizedInput.isEmpty()) {
            throw new IllegalStateException("The sanitized string ended up empty. Raw string: " + input);
        }

        if (normalizedInput.length() > 120) {
            normalizedInput = normalizedInput.substring(0, 120);
        }

        return normalizedInput;
    }

    /**
     * Is the given resource in the cache
     *
     * @param resource the resource to look up
     * @return return true if the resource is in cache, false otherwise
     */
    public final boolean contains(final Resource resource) {
        try {
            // lets the IOException handler compile; the call does not declare it
            if (false) {
                throw (IOException) null;
            }
            final DiskCache.Snapshot value = getDiskCache().get(sanitizeKey(resource.getCompoundName()));
            return value != null;
        } catch (IOException e) {
            CrashReporter.report(new TrackableException("Unpexpected error at CONTAINS of resource " + resource.getCompoundName(), e));
            // Only IOException is swallowed. IllegalStateException from getDiskCache or
            // sanitizeKey reaches the caller.
            return false;
        }
    }

    /**
     * Initialize the disk cache
     *
     * @param context the context whose files directory holds the cache
     */
    public final void initialize(final Context context) {
        File cacheDirectory = new File(context.getFilesDir(), "remote-resources");

        // A failure is reported with the path and then thrown, so no cache is built over a missing
        // directory.
        if (!cacheDirectory.isDirectory() && !cacheDirectory.exists()) {
            if (!cacheDirectory.mkdirs()) {
                HashMap<String, String> contextExtra = new HashMap<>();
                contextExtra.put("ODR_CACHE_DIR", cacheDirectory.getAbsolutePath());
                CrashReporter.reportWithContext(contextExtra, new TrackableException("Unpexpected error at CONSTRUCTOR of ODR Cache"));
                throw new IllegalStateException("We couldn't create the directory for the OnDemand resources");
            }
        }

        // With core 0, max 1 and an unbounded queue, ThreadPoolExecutor runs background tasks on
        // at most one thread, one at a time. That thread ends after 60 s idle.
        this.diskCache = new DiskCache(FileSystems.SYSTEM,
                cacheDirectory, 1, 1, 15728640L, new ThreadPoolExecutor(0,
                1,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                java.util.concurrent.Executors.defaultThreadFactory()));
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Get the cached file of a resource
     *
     * @param resource the resource to look up
     * @return the cached file, or null if it is not cached
     */
    public final File getFile(final Resource resource) {
        try {
            // lets the IOException handler compile; the call does not declare it
            if (false) {
                throw (IOException) null;
            }
            final DiskCache.Snapshot entry = getDiskCache().get(sanitizeKey(resource.getCompoundName()));
            if (entry == null) {
                return null;
            }
            // Only the first file of the entry is returned.
            return entry.files[0];
        } catch (IOException e) {
            CrashReporter.report(new TrackableException("Unpexpected error at GET of resource " + resource.getCompoundName(), e));
        }
        return null;
    }

    public final DiskCache getDiskCache() {
        // Both branches throw; nothing is created lazily, so initialize must have run first.
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    throw new IllegalStateException("Cache is not initialized, you need to initialize it first");
                }
            }
        }
        // A closed cache is rejected as well, and callers must run initialize again.
        if (this.diskCache.isClosed()) {
            throw new IllegalStateException("Cache is closed, you need to initialize it first");
        }
        return this.diskCache;
    }

    /**
     * flush the disk cache
     */
    public final void flush() {
        synchronized (this) {
            (getDiskCache()).flush();
        }
    }

    public final void put(final Resource resource, final Source stream) {
        try {
            // Locks on this, the same monitor that ClearCacheAction and DeleteResourceAction take.
            synchronized (this) {
                DiskCache.Editor editor = getDiskCache().edit(sanitizeKey(resource.getCompoundName()));
                // A null editor means nothing is written: the failure is reported and the stream
                // is left unread.
                if (editor != null) {
                    try (BufferedSource source = Okio.buffer(stream); BufferedSink sinkToWriteResource = Okio.buffer(editor.newSink())) {
                        sinkToWriteResource.writeAll(source);
                        editor.commit();
                    } finally {
                        editor.abort();
                    }
                    return;

                }
                CrashReporter.report(new TrackableException("Unpexpected error at PUT of resource " + resource.getCompoundName()));
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw only tells the compiler this path ends. Any
            // throwable, IOException included, leaves put unchanged.
            throw rethrow(th);
        }
    }
}
