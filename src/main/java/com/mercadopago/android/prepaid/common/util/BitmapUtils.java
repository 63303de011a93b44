/*
 * Bitmap helpers that render the default map pin drawable into a new bitmap and resize a bitmap so
 * its longer side equals a given size while keeping its proportions.
 */
package com.mercadopago.android.prepaid.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

public final class BitmapUtils {

    public static final int mapPinResId = PrepaidDrawables.prepaid_map_pin_default;

    private BitmapUtils() {}

    public static Bitmap createDefaultPin(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, mapPinResId);
        // The drawable's intrinsic size becomes the bitmap size, and Bitmap.createBitmap rejects a
        // width or height of zero or less.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable renders into an empty rectangle.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxDimension) {
        float aspectRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        int newWidth;
        int newHeight;

        // A 400x200 bitmap with maxDimension 100 has ratio 2 and becomes 100x50, while a square
        // takes the else branch. The int casts truncate, and smaller bitmaps are scaled up.
        if (aspectRatio > 1.0f) {
            newWidth = maxDimension;
            newHeight = ((int) (maxDimension / aspectRatio));
        } else {
            newHeight = maxDimension;
            newWidth = ((int) (maxDimension * aspectRatio));
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
