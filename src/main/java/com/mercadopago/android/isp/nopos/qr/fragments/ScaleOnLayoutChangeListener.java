package com.mercadopago.android.isp.nopos.qr.fragments;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shrinks the view to 92% of its laid-out height once, or scales it down when it has no height yet.
 */
public final class ScaleOnLayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so the layout triggered by setLayoutParams does not
        // shrink the view again.
        view.removeOnLayoutChangeListener(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is truncated toward zero. For example, 301 px gives 276.
        int height = (int) (view.getHeight() * 0.92f);
        if (height > 0) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            return;
        }
        view.setScaleX(0.95f);
        view.setScaleY(0.95f);
    }
}
