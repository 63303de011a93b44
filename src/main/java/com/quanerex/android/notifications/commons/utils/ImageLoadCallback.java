package com.quanerex.android.notifications.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback;

import java.util.concurrent.CountDownLatch;

/**
 * Hands the image that {@link NotificationUtils#loadBitmap} asked for back to it: a loaded image
 * goes into loadedBitmap, and the latch is released on success and on error alike, so the waiting
 * call returns at once (with null after an error). tag and uri name the load in the log.
 */
final class ImageLoadCallback implements CanvasImageLoadCallback {

    private final NotificationUtils owner;
    private final CountDownLatch countDownLatch;
    private final String tag;
    private final String uri;

    ImageLoadCallback(final NotificationUtils owner, final CountDownLatch countDownLatch,
                      final String tag, final String uri) {
        this.owner = owner;
        this.countDownLatch = countDownLatch;
        this.tag = tag;
        this.uri = uri;
    }

    @Override
    public void onLoading(final Drawable drawable) {
        // The placeholder is not a result; the latch waits for success or error.
    }

    @Override
    public void onSuccess(final Drawable result) {
        owner.loadedBitmap = toBitmap(result);
        countDownLatch.countDown();
    }

    @Override
    public void onError(final Drawable drawable) {
        android.util.Log.w(tag, "Could not load notification image " + uri);
        countDownLatch.countDown();
    }

    private static Bitmap toBitmap(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int width = Math.max(drawable.getIntrinsicWidth(), 1);
        final int height = Math.max(drawable.getIntrinsicHeight(), 1);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
