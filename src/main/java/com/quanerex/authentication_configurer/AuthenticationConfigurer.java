/*
 * configure first sets an AuthenticationDeviceSource, built with this configurer, on the
 * DeviceProvider singleton. It then initializes the AuthenticationManager singleton with the
 * application and two client credential strings.
 */
package com.quanerex.authentication_configurer;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.authentication.AuthenticationManager;
import com.quanerex.android.authentication.DeviceProvider;
import com.quanerex.android.configuration.manager.Configurable;

public class AuthenticationConfigurer implements Configurable {

    @Override
    public void configure(Context context) {
        DeviceProvider.getInstance().setDeviceSource(new AuthenticationDeviceSource(this));
        // The cast throws ClassCastException if the application context is not an Application
        // instance.
        AuthenticationManager.getInstance().init((Application) context.getApplicationContext(), "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET");
    }
}
