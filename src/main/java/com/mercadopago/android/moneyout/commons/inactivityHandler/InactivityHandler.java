/*
 * Contract for an inactivity timer that is given the activity to act on, is started within a
 * lifecycle-bound coroutine scope, and can be reset.
 */
package com.mercadopago.android.moneyout.commons.inactivityHandler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

public interface InactivityHandler {
    void reset();

    void setActivity(AppCompatActivity appCompatActivity);

    void startTimer(LifecycleCoroutineScope lifecycleCoroutineScope);
}
