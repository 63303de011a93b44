/*
 * Starts Adjust attribution during configure. It sets an origin on the shared
 * AdjustDeeplinkManager and builds an AdjustConfiguration from an app token and the environment in
 * AdjustEnvironmentConfig. From that it makes an AdjustConfig, adds the Facebook app id, push
 * token wiring and a deferred deeplink callback, and then starts the SDK. The deeplink manager and
 * notifications manager are singletons, so the values set here are shared with every other holder.
 */
package com.quanerex.adjust_configurer;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.quanerex.android.adjust.core.configuration.AdjustConfiguration;
import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager;
import com.quanerex.android.adjust.core.manager.AdjustNotificationsManager;
import com.quanerex.android.adjust.core.notifications.AdjustPushTokenListener;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.configuration.manager.Configurable;

public class AdjustConfigurer implements Configurable {
    @Override
    public final void configure(Context context) {
        AdjustDeeplinkManager adjustDeeplinkManager = AdjustDeeplinkManager.getInstance();
        adjustDeeplinkManager.origin = "YOUR_FACEBOOK_APP_ID";
        AdjustConfiguration adjustConfiguration = new AdjustConfiguration("YOUR_ADJUST_APP_TOKEN", "attribution-adjust", AdjustEnvironmentConfig.environment);
        // An exception at any step up to Adjust.initSdk ends the sequence there and is dropped, so
        // configure still returns normally; steps already done, such as the EventBus registration,
        // stay in effect.
        try {
            AdjustConfig adjustConfig = new AdjustConfig(context, adjustConfiguration.getAdjustApplicationToken(), adjustConfiguration.getAdjustEnvironment().getName());
            // Origin is read back from the shared manager, so the app id passed on is whatever
            // that field holds at this moment.
            String str = adjustDeeplinkManager.origin;
            if (str != null) {
                adjustConfig.setFbAppId(str);
            }
            AdjustPushTokenListener adjustPushTokenListener = AdjustNotificationsManager.getInstance().pushTokenListener;
            // The listener is a field of the AdjustNotificationsManager singleton, so its context
            // is set here for every holder before it is registered for notification_device_event.
            adjustPushTokenListener.context = context;
            EventBus.register("notification_device_event", adjustPushTokenListener);
            // The deferred link is kept on the manager, where the cross-app links provider reads it;
            // returning false tells the Adjust SDK not to open it itself.
            adjustConfig.setOnDeferredDeeplinkResponseListener(deeplink -> {
                adjustDeeplinkManager.uri = deeplink;
                return false;
            });
            // Runs last so the app id, push wiring and deferred deeplink listener are all on the
            // config before the SDK starts.
            Adjust.initSdk(adjustConfig);
        } catch (Exception unused) {
        }
    }
}
