/*
 * Locks an activity's orientation: tablets, as reported by the isTablet boolean resource, are
 * fixed to whatever orientation the display's current rotation gives, while other devices are
 * fixed to portrait.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;

import android.view.Surface;

import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;

public final class OrientationUtils {

    private OrientationUtils() {
    }

    public static void applyTabletOrientation(final PointMvpAbstractActivity activity) {
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            final int requestedOrientation;
            // Rotation is measured from the display's natural orientation, which this mapping
            // treats as portrait.
            final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

            switch (rotation) {
                case Surface.ROTATION_0:
                    requestedOrientation = SCREEN_ORIENTATION_PORTRAIT;
                    break;

                case Surface.ROTATION_90:
                    requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE;
                    break;

                // For example, a tablet held upside down reports ROTATION_180 and is locked to
                // reverse portrait.
                case Surface.ROTATION_180:
                    requestedOrientation = SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;

                case Surface.ROTATION_270:
                    requestedOrientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;

                // Reached only for a value outside the four Surface rotations; it falls back to
                // reverse landscape.
                default:
                    requestedOrientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }

            // Once set, the lock holds, so later turns of the device no longer rotate the
            // activity.
            activity.setRequestedOrientation(requestedOrientation);
        } else {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
