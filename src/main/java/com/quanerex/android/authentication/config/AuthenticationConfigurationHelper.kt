package com.quanerex.android.authentication.config

import com.quanerex.android.authentication.ApplicationTokenManager

/**
 * A helper class that manages the configuration of the Authentication SDK
 */
internal class AuthenticationConfigurationHelper {

    /**
     * Initializes the ApplicationTokenManager if not already started with the provided credentials
     * If the Authentication SDK has no ApplicationId or Secret set yet, uses the ones provided here
     *
     * @param clientId A string representing the Application ID
     * @param clientSecret A string representing the Application Secret
     */
    private fun initializeApplicationTokenManager(
        clientId: String?,
        clientSecret: String?
    ) {
        // Once the manager is started, later calls never re-initialize it, so the first accepted
        // credentials stay in effect.
        if (!ApplicationTokenManager.isStarted()) {
            // A null or empty id or secret leaves the manager unstarted, and a later call with
            // both set can still start it.
            if (!clientSecret.isNullOrEmpty() && !clientId.isNullOrEmpty()) {
                ApplicationTokenManager.getInstance()
                    .init(clientId, clientSecret)
            }
        }
    }

    /**
     * Configures the Authentication SDK with the given application credentials
     *
     * @param clientId A string representing the Application ID
     * @param clientSecret A string representing the Application Secret
     */
    fun configure(
        clientId: String?,
        clientSecret: String?
    ) {
        initializeApplicationTokenManager(clientId, clientSecret)
    }
}
