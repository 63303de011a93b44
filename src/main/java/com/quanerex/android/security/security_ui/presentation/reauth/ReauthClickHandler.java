/*
 * Wraps one of three click actions in a single listener. Each constructor fixes mode at 0, 1 or 2
 * and stores a target, a flag and a payload. onClick casts target and payload back to the types
 * that constructor accepted, so the mode and the stored types must always agree.
 */
package com.quanerex.android.security.security_ui.presentation.reauth;

import android.view.View;

import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity;
import com.mercadopago.android.multiplayer.crypto.dto.payment.CryptoPaymentAction;
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CryptoCongratsActivity;
import com.mercadopago.mpos.fcu.features.settings.device.ideal.IdealPairedDeviceSettingsListAdapter.IdealPairedDeviceViewHolder;
import com.mercadopago.point.pos.BluetoothReader;

// Click listener shared by several screens; mode selects which action runs.
public final class ReauthClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * Mode 0: a click runs the activity's use case with the activity itself, its binding
     * container, the fixed tag "screenlock_preonboarding", the flag and the payload string.
     */
    public ReauthClickHandler(ReauthShieldActivity target, boolean flag, String payload) {
        this.mode = 0;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Mode 1: the target is a payment action whose link is opened through the congrats activity
     * passed as payload. The flag decides whether that activity is finished afterwards.
     */
    public ReauthClickHandler(CryptoPaymentAction target, CryptoCongratsActivity payload, boolean flag) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Mode 2: the target is a device view holder and the payload is the reader handed to its
     * update callback.
     */
    public ReauthClickHandler(boolean flag, IdealPairedDeviceViewHolder target, BluetoothReader payload) {
        this.mode = 2;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        boolean variable = flag;
        Object variable2 = payload;
        Object thisObj = target;
        // Any mode other than 0 or 1 falls to the default branch, which casts target to the device
        // view holder type.
        switch (this.mode) {
            case 0:
                ((ReauthShieldActivity) thisObj).useCase.execute(
                                ((ReauthShieldActivity) thisObj), ((ReauthShieldActivity) thisObj).binding.container, "screenlock_preonboarding",
                        variable, (String) variable2);
                return;
            case 1:
                int requestCode = CryptoCongratsActivity.REQUEST_CODE;
                String link = ((CryptoPaymentAction) thisObj).getLink();
                // A null link skips the whole branch, so the congrats screen is not finished even
                // when flag is true.
                if (link != null) {
                    CryptoCongratsActivity congrats = (CryptoCongratsActivity) variable2;
                    BaseBindingActivity.P5(congrats, link, null, null, null, 8);
                    // Finishing happens only after the link call returns, so the call still
                    // receives a live activity.
                    if (variable) {
                        congrats.finish();
                    }
                }
                return;
            default:
                // The update callback fires only when flag is true. With flag false, no callback
                // is invoked.
                if (variable) {
                    ((IdealPairedDeviceViewHolder) thisObj).onUpdateClick.invoke((BluetoothReader) variable2);
                } else {
                    int viewType = IdealPairedDeviceViewHolder.viewType;
                }
        }
    }
}
