/*
 * Watches the activity's bottom sheet and sets screenView to GONE once the sheet reaches the
 * collapsed state. Sliding is ignored, so the overlay stays visible while the sheet is dragged.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PosBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final OpenPosActivity activity;

    public PosBottomSheetCallback(OpenPosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int i) {
        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.screenView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float v) {

    }
}
