/*
 * Click listener that opens the hosting activity's help options for the PVHelpButton given at
 * construction. Both switch branches call openHelpOptions with that same button, so any id behaves
 * the same.
 */
package com.quanerex.android.personvalidation.camera.presentation;

import android.view.View;

import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton;

public final class HelpButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value, including ones other than 0, leads to the
     * same call.
     */
    public final int id;
    public final PVCameraActivity activity;
    public final PVHelpButton helpButton;

    public HelpButtonClickListener(PVCameraActivity pVCameraActivity, PVHelpButton pVHelpButton, int i) {
        this.id = i;
        this.activity = pVCameraActivity;
        this.helpButton = pVHelpButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PVHelpButton pVHelpButton = this.helpButton;
        PVCameraActivity pVCameraActivity = this.activity;
        switch (this.id) {
            case 0:
                int i = PVCameraActivity.DEFAULT_INDEX;
                pVCameraActivity.openHelpOptions(pVHelpButton);
                return;
            default:
                int i2 = PVCameraActivity.DEFAULT_INDEX;
                pVCameraActivity.openHelpOptions(pVHelpButton);
                return;
        }
    }
}
