/*
 * Click handler for a button on an adhesion info view: it builds a ClickAction from the info's
 * component type and the button's track id and deep link, and passes it to the view's listener.
 * Both switch branches do the same work, so the type value does not change the result.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionInfo;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction;
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2;

public final class AdhesionDetailButtonClickListener implements View.OnClickListener {

    public final int type;
    public final AdhesionInfoView holder;
    public final AdhesionInfo info;
    public final Button button;

    public AdhesionDetailButtonClickListener(AdhesionInfoView adhesionInfoView, AdhesionInfo adhesionInfo, Button button, int i) {
        this.type = i;
        this.holder = adhesionInfoView;
        this.info = adhesionInfo;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The listener is read from the holder on each click; when it is null the click is
                // ignored and no ClickAction is built, so the info and button getters are not
                // called either.
                EventListener2 eventListener2 = this.holder.listener;
                if (eventListener2 != null) {
                    eventListener2.onEvent2(new ClickAction(this.info.getComponentType(), this.button.getTrackId(), this.button.getDeepLink()));
                    return;
                }
                return;
            default:
                EventListener2 eventListener22 = this.holder.listener;
                if (eventListener22 != null) {
                    eventListener22.onEvent2(new ClickAction(this.info.getComponentType(), this.button.getTrackId(), this.button.getDeepLink()));
                    return;
                }
                return;
        }
    }
}
