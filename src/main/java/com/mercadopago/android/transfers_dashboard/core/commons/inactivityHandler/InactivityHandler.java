/*
 * Contract for an inactivity handler bound to an activity and a lifecycle coroutine scope, with a
 * reset operation.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

public interface InactivityHandler {

    void attach(AppCompatActivity appCompatActivity);

    void reset();

    void setScope(LifecycleCoroutineScope lifecycleCoroutineScope);
}
