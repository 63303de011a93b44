/*
 * GCM task that starts ContactSyncService whenever it runs and a user is logged in; it returns
 * RESULT_SUCCESS whether or not a user is logged in.
 */
package com.mercadopago.contacts.services;

import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.quanerex.android.authentication.core.AuthenticationManager;

public class ContactSyncRetryService extends GcmTaskService {
    public static final String SERVICE_TAG = "contact_sync_retry_gcm_service";

    @Override
    public int onRunTask(final TaskParams taskParams) {
        if (AuthenticationManager.getInstance().isUserLogged()) {
            startService(new Intent(this, ContactSyncService.class));
        }
        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
