/*
 * On configuration, starts the on-demand initializer with the application context. This works
 * whatever kind of context is passed in.
 */
package com.quanerex.android.security.security_ui;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.configuration.manager.Configurable;

public class ScreenLockUIConfigurator implements Configurable {
    @Override
    public void configure(Context context) {
        OnDemandInitializer.initialize((Application) context.getApplicationContext());
    }
}
