package com.quanerex.android.mgm.seller.presentation.common;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reenvía los eventos táctiles a otra vista, escalando la posición horizontal según el ancho de ambas vistas.
 */

public class SyncScrollOnTouchListener implements View.OnTouchListener {

    private final View syncedView;

    public SyncScrollOnTouchListener(final View syncedView) {
        this.syncedView = syncedView;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // A copy is sent so that changing its location leaves the original event untouched for the
        // source view.
        MotionEvent targetEvent = MotionEvent.obtain(event);

        float sourceWidth = v.getWidth();
        float targetWidth = syncedView.getWidth();
        // The x is scaled by the width ratio, then offset by the target's x. With source width
        // 200, target width 400 and target x 50, a touch at 100 maps to 50 + 100*400/200 = 250.
        float newX = syncedView.getX() + (event.getX() * targetWidth / sourceWidth);
        targetEvent.setLocation(newX, event.getY());

        syncedView.onTouchEvent(targetEvent);

        // No consumimos el evento, queremos que el listener original del targetView (si lo hay) lo reciba también.
        return false;
    }
}
