/*
 * Sets up screen lock support when the app is configured: initializes security preferences with
 * the Application, then subscribes two listeners to data dispatcher topics. Face authentication
 * use and auth events are routed into ScreenLockManager, and auth events also reach LockSettings.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.security.security_preferences.suscriber.LoginUsedEventSubscriber;
import com.quanerex.android.security.security_preferences.suscriber.ScreenLockSubscriber;

public class ScreenLockConfigurator implements Configurable {
    @Override
    public void configure(final Context context) {
        // The cast expects getApplicationContext to return an Application, as it does for a
        // standard app context.
        SecurityPreferencesInitializer.INSTANCE.initialize((Application) context.getApplicationContext());
        final LoginUsedEventSubscriber loginUsedEventSubscriber = new LoginUsedEventSubscriber(ScreenLockManager.instance);
        DataDispatcher.Companion.subscribe("screenlock_faceauth_used", loginUsedEventSubscriber);
        DataDispatcher.Companion.subscribe("auth_event_topic", new ScreenLockSubscriber(LockSettings.INSTANCE, ScreenLockManager.instance));
    }
}
