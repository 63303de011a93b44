/*
 * Starts or stops contact synchronization in response to START_SYNC_CONTACTS and
 * STOP_SYNC_CONTACTS broadcasts. A start launches ContactSyncService for a full pass over the
 * phone book, then hands GcmNetworkManager two PeriodicTask objects tagged for
 * IncrementalSyncService and ContactSyncRetryService. A stop passes those two service classes to
 * GcmNetworkManager and sends ContactSyncService its stop action.
 */
package com.mercadopago.contacts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.contacts.services.ContactSyncRetryService;
import com.mercadopago.contacts.services.ContactSyncService;
import com.mercadopago.contacts.services.IncrementalSyncService;
import com.mercadopago.sdk.permissions.PermissionChecker;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class SyncBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Timber.d("SyncBroadcastRecevier called");
        // Only intents addressed to a component in this app's own package are acted on; an intent
        // with no explicit component is ignored even if its action matches.
        if (intent != null && intent.getComponent() != null &&
            intent.getComponent().getPackageName().equals(context.getPackageName())) {
            if (intent.getAction().equals("START_SYNC_CONTACTS")) {
                Timber.d("Begin sync");
                scheduleSync(context);
            } else if (intent.getAction().equals("STOP_SYNC_CONTACTS")) {
                Timber.d("Stop sync");
                cancelSync(context);
            }
        }
    }

    private void scheduleSync(final Context context) {
        // Nothing is started unless a user is logged in and READ_CONTACTS is granted, since
        // ContactSyncService reads the device phone book.
        if (AuthenticationManager.getInstance().isUserLogged()
                && PermissionChecker.hasPermission(context, "android.permission.READ_CONTACTS")) {
            context.startService(new Intent(context, ContactSyncService.class));
            // TimeUnit.DAYS.toSeconds(1) evaluates to 86400; both tasks are built with the same
            // arguments apart from their tag and service class.
            PeriodicTask periodicContactSync = new PeriodicTask.Builder()
                .a(1)
                .a(true)
                .a(TimeUnit.DAYS.toSeconds(1))
                .a(IncrementalSyncService.SYNC_SERVICE_TAG)
                .b(true)
                .a(IncrementalSyncService.class)
                .a();
            PeriodicTask periodicContactSyncRetry = new PeriodicTask.Builder()
                .a(1)
                .a(true)
                .a(TimeUnit.DAYS.toSeconds(1))
                .a(ContactSyncRetryService.SERVICE_TAG)
                .b(true)
                .a(ContactSyncRetryService.class)
                .a();
            GcmNetworkManager.a(context).a(periodicContactSync);
            GcmNetworkManager.a(context).a(periodicContactSyncRetry);
        }
    }

    private void cancelSync(final Context context) {
        GcmNetworkManager.a(context).a(IncrementalSyncService.class);
        GcmNetworkManager.a(context).a(ContactSyncRetryService.class);
        // The ACTION_STOP extra makes ContactSyncService.onStartCommand call stopSync instead of
        // starting a pass.
        Intent stopSyncIntent = new Intent(context, ContactSyncService.class);
        stopSyncIntent.putExtra(ContactSyncService.EXTRAS_ACTION, ContactSyncService.ACTION_STOP);
        context.startService(stopSyncIntent);
    }

}
