package com.quanerex.android.notifications.services;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.quanerex.android.notifications.managers.NotificationManager;

/**
 * This class refreshes the notification token on the server
 */

public class MeliInstanceIDListenerService extends FirebaseInstanceIdService {

    //--------------------------------------------------------------------------------------------
    //region Firebase Instance Id listener override methods
    //--------------------------------------------------------------------------------------------

    @Override
    public void onTokenRefresh() {
        // Runs whenever Firebase issues a new instance token. Without this, the server keeps
        // sending to the old token.
        NotificationManager.refreshTokenOnServer(getApplicationContext());
    }
    //endregion

}
