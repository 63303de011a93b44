/*
 * Click listener that serves two buttons of the OTA update screen, picked by the id given at
 * construction. Id 0 starts the update only when the presenter allows it, marking the result as
 * RESULT_OK (-1) first. Any other id marks the result as RESULT_CANCELED (0) and closes the
 * activity.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity;

import android.view.View;

public final class OtaUpdateClickListener implements View.OnClickListener {
    public final int listenerId;
    public final MposOTAUpdateFTUActivity activity;

    public OtaUpdateClickListener(MposOTAUpdateFTUActivity mposOTAUpdateFTUActivity, int i) {
        this.listenerId = i;
        this.activity = mposOTAUpdateFTUActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MposOTAUpdateFTUActivity mposOTAUpdateFTUActivity = this.activity;
        switch (this.listenerId) {
            case 0:
                MposOTAUpdateFTUActivity.Launcher companion = MposOTAUpdateFTUActivity.Companion;
                // When canStartUpdate returns false the click does nothing: no result is set and
                // the activity stays open.
                if (mposOTAUpdateFTUActivity.getPresenter().canStartUpdate()) {
                    // The result is set before the update starts so the caller receives RESULT_OK
                    // whenever the activity later finishes.
                    mposOTAUpdateFTUActivity.setResult(-1);
                    mposOTAUpdateFTUActivity.startOtaUpdate();
                    break;
                }
                break;
            default:
                MposOTAUpdateFTUActivity.Launcher companion2 = MposOTAUpdateFTUActivity.Companion;
                // Setting the result before finish is needed for the launching screen to see the
                // cancellation.
                mposOTAUpdateFTUActivity.setResult(0);
                mposOTAUpdateFTUActivity.finish();
                break;
        }
    }
}
