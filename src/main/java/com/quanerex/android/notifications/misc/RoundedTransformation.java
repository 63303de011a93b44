/*
 * Crops a bitmap to a circle by clipping a same-size ARGB_8888 canvas to a circular path and
 * drawing the source into it, which leaves pixels outside the circle transparent. Null input
 * returns null. Recycled input is reported to the crash tracker and also returns null.
 */
package com.quanerex.android.notifications.misc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.crashtracking.CrashTracker;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = {"BL_BURYING_LOGIC", "ICAST_IDIV_CAST_TO_DOUBLE"}, justification = "...")
public class RoundedTransformation {

    public Bitmap getCroppedBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        if (bitmap.isRecycled()) {
            CrashTracker.trackException(new TrackableException("Error using recycled bitmap", new Throwable()));
            return null;
        }

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        final Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        final Path path = new Path();
        // The centre uses integer halves and the radius is min(w, h / 2). For a 101×60 bitmap, the
        // centre is (50, 30) and the radius is min(101, 30) = 30.
        path.addCircle(((float) (w / 2)), ((float) (h / 2)),
                Math.min(w, (h / 2)), Path.Direction.CCW);

        final Canvas canvas = new Canvas(output);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return output;
    }

}
