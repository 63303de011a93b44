/*
 * Sets up the authentication library at startup. It registers a device source and a remote
 * feature-flag source first, so both are in place before the authentication instance is set up
 * with the client ID, the client secret and the application.
 */
package com.quanerex.authentication_configurer

import android.app.Application
import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.authentication.DeviceProvider
import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider
import com.quanerex.android.configuration.manager.Configurable

class AuthenticationConfigurator: Configurable {
    override fun configure(context: Context) {
        DeviceProvider.getInstance().setDeviceSource(AuthenticationDeviceSource())
        FeatureFlagProvider.setFeatureFlagSource(RemoteFeatureFlagSource())

        val clientId = "YOUR_CLIENT_ID"
        val clientSecret = "YOUR_CLIENT_SECRET"

        // The cast needs applicationContext to be an Application, and it throws ClassCastException
        // otherwise.
        AuthenticationInstance.setup(
            application = context.applicationContext as Application,
            clientId = clientId,
            clientSecret = clientSecret
        )
    }
}
