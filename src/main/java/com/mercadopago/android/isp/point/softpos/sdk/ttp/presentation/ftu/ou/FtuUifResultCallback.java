/*
 * Receives the result of a launched activity for SoftposFtuActivity. On a success result code, it
 * passes the activity's presenter, through awaitForView, a
 * SoftposFtuPresenter$onUifCompletedSuccessfully$1 object built around that same presenter. Any
 * other result code does nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FtuUifResultCallback implements ActivityResultCallback {
    public final SoftposFtuActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if anything other than an ActivityResult arrives.
        ActivityResult activityResult = (ActivityResult) obj;
        // Static read of the activity's field; the value is not used.
        int i = SoftposFtuActivity.STABILITY;
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            SoftposFtuPresenter presenter = this.activity.getPresenter();
            // This throws NullPointerException right here if getPresenter() returned null, before
            // any callback object is built.
            presenter.getClass();
            presenter.awaitForView(new SoftposFtuPresenter$onUifCompletedSuccessfully$1(presenter));
        }
    }

    public FtuUifResultCallback(SoftposFtuActivity softposFtuActivity) {
        this.activity = softposFtuActivity;
    }
}
