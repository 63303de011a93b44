/*
 * Receives the balance sync broadcast and starts a sync through the shared BalanceLauncher. It
 * does this only for an explicit intent that targets a component in this app's package and carries
 * the action INIT_BALANCE_SYNC.
 */
package com.mercadopago.balance.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.core.AppLogger;
import com.mercadopago.balance.sync.BalanceLauncher;

/**
 * Broadcast receiver to dispatch balance sync event to a balance service
 */
public class BalanceSyncReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("BalanceSyncReceiverMessage", "BalanceSyncReceiver called");
        // An intent that is null or has no component is ignored.
        if (intent != null && intent.getComponent() != null &&
            intent.getComponent().getPackageName().equals(context.getPackageName())) {
            if ("INIT_BALANCE_SYNC".equals(intent.getAction())) {
                BalanceLauncher.getInstance().startSync(true);
            }
        }
    }
}
