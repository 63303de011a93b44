/*
 * Watches the activity's bottom sheet and keeps its overlay view in step with the sheet state.
 * Only state changes are used, and slide progress is ignored. The overlay it hides is the one that
 * PosActionClickListener shows and fades in.
 */
package com.mercadopago.mpos.fcu.features.pos.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PosBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final OpenPosActivity activity;

    public PosBottomSheetCallback(OpenPosActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        // Hide the overlay once the sheet is collapsed
        if (i == 4) {
            // 8 is View.GONE, so the overlay also stops taking layout space and receiving touches.
            this.activity.screenView.setVisibility(8);
        }
    }
}
