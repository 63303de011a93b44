/*
 * Delivers the authentication outcome on a Timer thread rather than the main thread. It passes
 * data to F4.b, finishes the activity with the returned Bundle and result code -1, which equals
 * Activity.RESULT_OK, and then cancels the Timer so the delivery happens only once.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_face.F4;
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthenticationData;

import java.util.Timer;
import java.util.TimerTask;

public final class ResultDeliveryTask extends TimerTask
{
    public final SuperTokenAuthenticationActivity activity;
    public final AuthenticationData data;
    public final Timer timer;

    public ResultDeliveryTask(final SuperTokenAuthenticationActivity activity, final AuthenticationData data, final Timer timer)
    {
        super();
        this.activity = activity;
        this.data = data;
        this.timer = timer;
    }

    @Override
    public void run()
    {
        Bundle result = F4.b(this.data);
        this.activity.finishWithResult(-1, result);
        this.timer.cancel();
    }
}
