/*
 * Key listener whose behaviour depends on the variant. The stored callback is cast to a bottom
 * sheet or to one of several activities, so variant and callback type must match or onKey throws
 * ClassCastException. Returning true consumes the key event; false leaves it for other handlers.
 */
package com.quanerex.android.andesui.bottomsheet;

import android.view.KeyEvent;
import android.view.View;

import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity;
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.BuyerReservationDataActivity;

public final class AndesBottomSheetKeyListener implements View.OnKeyListener {
    // Selects which key handling onKey() performs for the target.
    public final int variant;
    public final KeyEvent.Callback target;

    public AndesBottomSheetKeyListener(KeyEvent.Callback callback, int variant) {
        this.variant = variant;
        this.target = callback;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int currentVariant = this.variant;
        KeyEvent.Callback callback = this.target;
        switch (currentVariant) {
            case 0:
                AndesBottomSheet.Companion companion = AndesBottomSheet.Companion;
                // Key code 4 is KeyEvent.KEYCODE_BACK; any other key is left unconsumed.
                if (keyCode != 4) {
                    return false;
                }
                AndesBottomSheet andesBottomSheet = (AndesBottomSheet) callback;
                // On a collapsed sheet, Back passes through unconsumed; in any other state Back
                // closes the sheet and is consumed.
                if (andesBottomSheet.getState() == AndesBottomSheetState.COLLAPSED) {
                    return false;
                }
                andesBottomSheet.dismiss();
                return true;
            case 1:
                int pixClassInit = NewPixAccountActivity.CLASS_INIT;
                // 66 is KeyEvent.KEYCODE_ENTER; Enter is consumed on both press and release, but
                // focus moves only on release, since action 1 is KeyEvent.ACTION_UP.
                if (keyCode != 66) {
                    return false;
                }
                if (keyEvent.getAction() == 1) {
                    ((NewPixAccountActivity) callback).getBinding().flagged.requestFocus();
                }
                return true;
            case 2:
                // Back is consumed only while the activity's input view exists and has focus, in
                // which case showDetail() runs; otherwise control falls through to return false.
                if (keyCode == 4) {
                    BuyerReservationDataActivity activity = (BuyerReservationDataActivity) callback;
                    View inputView = activity.inputView;
                    if (inputView != null && inputView.hasFocus()) {
                        activity.showDetail();
                        return true;
                    }
                } else {
                    int reservationClassInit = BuyerReservationDataActivity.CLASS_INIT;
                }
                return false;
            default:
                // Any other variant hands the whole decision to a static handler on an activity in
                // another package with the same simple name.
                return com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity.onEmailKey(
                        (com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity) callback,
                        view, keyCode, keyEvent);
        }
    }
}
