/*
 * Click handler for the primary or secondary button of a Message shown in AdhesionDetailActivity;
 * it takes that button's track id and deep link and hands both to the activity's
 * AdhesionDetailViewModel through clickAction. Type 0 reads the primary button, and any other type
 * reads the secondary one.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.Message;

public final class AdhesionDetailMessageClickListener implements View.OnClickListener {

    public final int type;
    public final AdhesionDetailActivity activity;
    public final Message message;

    public AdhesionDetailMessageClickListener(AdhesionDetailActivity adhesionDetailActivity, Message message, int i) {
        this.type = i;
        this.activity = adhesionDetailActivity;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = AdhesionDetailActivity.ITEM_INDEX;
                // The activity's viewModel field is cast to AdhesionDetailViewModel, which throws
                // ClassCastException if the activity holds a different model type.
                AdhesionDetailViewModel viewModel = (AdhesionDetailViewModel) this.activity.viewModel;
                Button buttonPrimary = this.message.getButtonPrimary();
                String str = null;
                // If the message has no primary button, both the track id and the deep link stay
                // null and clickAction still runs, with two nulls.
                String trackId = buttonPrimary != null ? buttonPrimary.getTrackId() : null;
                Button buttonPrimary2 = this.message.getButtonPrimary();
                if (buttonPrimary2 != null) {
                    str = buttonPrimary2.getDeepLink();
                }
                viewModel.clickAction(trackId, str);
                return;
            default:
                int i2 = AdhesionDetailActivity.ITEM_INDEX;
                AdhesionDetailViewModel viewModel2 = (AdhesionDetailViewModel) this.activity.viewModel;
                // The secondary button is fetched once per value; a message without one likewise
                // yields clickAction(null, null).
                Button buttonSecondary = this.message.getButtonSecondary();
                String str2 = null;
                String trackId2 = buttonSecondary != null ? buttonSecondary.getTrackId() : null;
                Button buttonSecondary2 = this.message.getButtonSecondary();
                if (buttonSecondary2 != null) {
                    str2 = buttonSecondary2.getDeepLink();
                }
                viewModel2.clickAction(trackId2, str2);
                return;
        }
    }
}
