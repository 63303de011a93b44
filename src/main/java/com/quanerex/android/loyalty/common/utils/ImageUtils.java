/*
 * Singleton helper around the Fresco image pipeline. It builds drawee controllers that report
 * through a ViewImageListener, clears the pipeline's image caches, and prefetches an image while
 * blocking the caller. One static lock object does two jobs. It guards lazy creation of the
 * instance, and it is the monitor that prefetchImage waits on. getLockObject exposes it so other
 * code can notify it. prefetchImage subscribes a PrefetchSubscriber to the request's data source
 * before it starts waiting.
 */
package com.quanerex.android.loyalty.common.utils;

import android.net.Uri;

import androidx.annotation.Keep;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.c;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest$CacheChoice;
import com.facebook.imagepipeline.request.ImageRequest$RequestLevel;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.facebook.drawee.backends.pipeline.Fresco;

@Keep
public final class ImageUtils {
    private static ImageUtils instance;
    private static final Object LOCK_OBJECT = new Object();

    public static ImageUtils getInstance() {
        // Checking and creating under LOCK_OBJECT means concurrent first calls create only one
        // instance.
        synchronized (LOCK_OBJECT) {
            if (instance == null) {
                instance = new ImageUtils();
            }
        }
        return instance;
    }

    /**
     * Attaches a new PrefetchSubscriber bound to this helper to the prefetch data source.
     */
    private void suscribe(DataSource dataSource) {
        c executorSupplier = new c(2);
        ((com.facebook.datasource.c) dataSource).h(new PrefetchSubscriber(this), executorSupplier.c);
    }

    /**
     * Each controller gets its own ViewImageListener that carries the tag and the target view. The
     * view is not changed here; the caller must install the returned controller.
     */
    public DraweeController buildController(SimpleDraweeView simpleDraweeView, Uri uri, String tag) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.e_2 = new ViewImageListener(this, tag, simpleDraweeView);
        return builder.d(uri).a();
    }

    public void clearImageCaches() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // One predicate built from the pipeline is passed to both caches, so each is cleared by
        // the same rule.
        com.facebook.imagepipeline.core.h cachePredicate = new com.facebook.imagepipeline.core.h(imagePipeline);
        imagePipeline.e_2.c(cachePredicate);
        imagePipeline.f.c(cachePredicate);
    }

    public void prefetchImage(Uri uri) {
        com.facebook.imagepipeline.common.b defaultOptions = com.facebook.imagepipeline.common.b.e;
        com.facebook.imagepipeline.common.c decodeOptionsBuilder = new com.facebook.imagepipeline.common.c();
        decodeOptionsBuilder.c = true;
        com.facebook.imagepipeline.common.b decodeOptions = new com.facebook.imagepipeline.common.b(decodeOptionsBuilder);
        com.facebook.imagepipeline.request.b requestBuilder = com.facebook.imagepipeline.request.b.b(uri);
        requestBuilder.e = decodeOptions;
        requestBuilder.d_3 = com.facebook.imagepipeline.common.e.c;
        requestBuilder.h = true;
        requestBuilder.b_3 = ImageRequest$RequestLevel.FULL_FETCH;
        requestBuilder.g = false;
        requestBuilder.c = new ResizeOptions(android.R.attr.width, android.R.attr.height);
        requestBuilder.f = ImageRequest$CacheChoice.DEFAULT;
        DataSource dataSource = Fresco.getImagePipeline().c(requestBuilder.a(), null);
        // Subscribing happens before the wait below, so the subscriber is registered by the time
        // this thread blocks.
        suscribe(dataSource);
        dataSource.getResult();
        try {
            // wait releases the monitor while blocked, so getInstance stays callable from other
            // threads. The calling thread stays blocked until LOCK_OBJECT is notified, so this
            // method should not be called on the main thread.
            synchronized (LOCK_OBJECT) {
                LOCK_OBJECT.wait();
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early. It is reported to CrashTracker and not rethrown,
            // so the method then returns normally.
            CrashTracker.trackException(new TrackableException("Thead Interrumpido - prefetch", e));
        }
    }

    /**
     * Returns the same monitor that getInstance synchronizes on and prefetchImage waits on.
     */
    public static Object getLockObject() {
        return LOCK_OBJECT;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ImageUtils() {
    }
}
