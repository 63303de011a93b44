/*
 * Finishes the held InteractionScreenActivity whenever a broadcast arrives, ignoring the context
 * and the intent's action and extras.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActivityFinishReceiver extends BroadcastReceiver {
    public final InteractionScreenActivity activity;

    public ActivityFinishReceiver(InteractionScreenActivity interactionScreenActivity) {
        this.activity = interactionScreenActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }
}
