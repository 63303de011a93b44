package com.quanerex.android.notifications.services;

import com.quanerex.android.notifications.api.NotificationsAPI;
import com.quanerex.android.restclient.RestClient;

/**
 * The Retrofit notification service
 */

public final class NotificationService {

    //--------------------------------------------------------------------------------------------
    //region Constructor
    //--------------------------------------------------------------------------------------------

    private NotificationService() throws IllegalAccessException {
        // Throwing also blocks instantiation through reflection. The class offers only static
        // methods.
        throw new IllegalAccessException("You shouldn't be trying to instantiate this");
    }

    //endregion
    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Get the API with a custom URL
     *
     * @return The notification interface to call the REST
     */
    public static NotificationsAPI getNotificationInterface() {
        // Builds a new client for this fixed base URL on every call. Callers that keep the
        // returned API avoid rebuilding it.
        return RestClient
                .forBaseUrl("https://frontend.example")
                .create(NotificationsAPI.class);
    }
    //endregion
}
