/*
 * Handles clicks on the QR key screen, with the index set at construction choosing the action.
 * Index 0 tracks the back event, clears the amount and description held statically in
 * RepositoryHolder, and finishes the activity. Any other index opens the amount calculator.
 */
package com.quanerex.android.da_management.features.pix.qr;

import android.view.View;

import com.quanerex.android.da_management.commons.AccountDataTracks;
import com.quanerex.android.da_management.features.model.AccountDataTrackDto;
import com.quanerex.android.da_management.features.pix.commons.repository.RepositoryHolder;
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils;

public final class PixKeyQRBackListener implements View.OnClickListener {

    public final PixKeyQRActivity activity;
    public final int index;

    public PixKeyQRBackListener(PixKeyQRActivity pixKeyQRActivity, int i) {
        this.index = i;
        this.activity = pixKeyQRActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PixKeyQRActivity activity = this.activity;
        int i = PixKeyQRActivity.INITIAL_VALUE;
        switch (this.index) {
            case 0:
                TrackingUtils utils = activity.getUtils();
                AccountDataTrackDto accountDataTrack = AccountDataTracks.accountDataTrack;
                // The back event is tracked before the fields are cleared and the activity
                // finishes, so it is recorded even though the screen closes right after.
                TrackingUtils.trackEvent("/accounts_admin/pix/keys/qr/back", null);
                // Reset the stored amount and data before leaving
                RepositoryHolder.amount = 0.0;
                // These fields are static on RepositoryHolder, so without the reset their values
                // would outlive this activity for any later reader.
                RepositoryHolder.description = null;
                activity.finish();
                return;
            case 1:
                activity.openAmountCalculator();
                return;
            default:
                activity.openAmountCalculator();
                return;
        }
    }
}
