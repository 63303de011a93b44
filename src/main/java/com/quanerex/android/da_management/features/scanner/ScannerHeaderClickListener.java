/*
 * Handles clicks on the Pix scanner header's back and FAQ buttons, chosen by the action index
 * given at construction. Each branch first sends that button's tracking event, if it has one, with
 * the activity's flow id and saved journey id, and then performs the button's action.
 */
package com.quanerex.android.da_management.features.scanner;

import android.content.Intent;
import android.view.View;

import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto;
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi;
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory;

public final class ScannerHeaderClickListener implements View.OnClickListener {

    public final int action;
    public final ScannerHeaderDto dto;
    public final PixScannerActivity activity;

    public ScannerHeaderClickListener(ScannerHeaderDto scannerHeaderDto, PixScannerActivity pixScannerActivity, int i) {
        this.action = i;
        this.dto = scannerHeaderDto;
        this.activity = pixScannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PixScannerActivity activity = this.activity;
        ScannerHeaderDto dto = this.dto;
        // Action 0 means the back button. Any other value is treated as the FAQ button, so the DTO
        // must supply whichever button is used.
        switch (this.action) {
            case 0:
                int i = PixScannerActivity.DEFAULT_INDEX;
                TrackUi trackUi = dto.getBackButton().getTrackUi();
                if (trackUi != null) {
                    trackUi.track(activity.getFlowId(), activity.getViewModel().getSavedJourneyId(), null);
                }
                // Tracking runs before onBackPressed, so the event is sent before the activity
                // handles back navigation.
                activity.onBackPressed();
                return;
            default:
                int i2 = PixScannerActivity.DEFAULT_INDEX;
                TrackUi trackUi2 = dto.getFaqButton().getTrackUi();
                if (trackUi2 != null) {
                    trackUi2.track(activity.getFlowId(), activity.getViewModel().getSavedJourneyId(), null);
                }
                // The FAQ action link is turned into a view intent. When that returns null, no
                // screen opens, although the click has already been tracked.
                Intent createViewIntent = ViewIntentFactory.createViewIntent(activity, dto.getFaqButton().getActionLink());
                if (createViewIntent != null) {
                    activity.startActivity(createViewIntent);
                    return;
                }
                return;
        }
    }
}
