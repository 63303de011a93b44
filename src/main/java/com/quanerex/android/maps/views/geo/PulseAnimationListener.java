/*
 * Animator callback that repaints a GeoPulse circle. On a sampled subset of frames, it clears the
 * shared bitmap through the given canvas, draws a circle with the animated radius around the
 * bitmap centre, and pushes the bitmap back to the pulse's marker as a new icon.
 */
package com.quanerex.android.maps.views.geo;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.quanerex.android.maps.utils.MapBoundsUtils;

public class PulseAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final GeoPulse pulse;
    public final GoogleMap map;
    public final Canvas canvas;
    public final int center;
    public final Paint paint;

    public PulseAnimationListener(final GeoPulse pulse, final GoogleMap map, final Canvas canvas, final int center, final Paint paint) {
        this.pulse = pulse;
        this.map = map;
        this.canvas = canvas;
        this.center = center;
        this.paint = paint;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final GeoPulse pulse = this.pulse;
        try {
            // Redraw only every fourth frame and only while the position is on screen
            if (pulse.frameCount++ % 4 == 0 && MapBoundsUtils.isPositionVisible(map, pulse.position)) {
                final int radius = (int) animation.getAnimatedValue();
                // CLEAR mode wipes the previous circle, so each drawn frame shows only the current
                // radius.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.drawCircle(center, center, radius, paint);
                // A new descriptor is built each time, so the marker shows the bitmap as it is
                // now.
                pulse.marker.setIcon(BitmapDescriptorFactory.fromBitmap(pulse.bitmap));
            }
        } catch (Exception ignored) { }
    }

}
