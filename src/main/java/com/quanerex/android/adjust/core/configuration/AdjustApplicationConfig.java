/*
 * Takes part in app configuration as a Configurable and in event dispatch as an EventListener2.
 * engineClass names the dispatcher type that drives this listener, and threadMode asks for events
 * to be delivered on the CALLER thread, with each event arriving as a Bundle.
 */
package com.quanerex.android.adjust.core.configuration;

import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;

public final class AdjustApplicationConfig implements Configurable, EventListener2 {
    @Override
    public final Class engineClass() {
        return BaseEventDispatcher.class;
    }

    @Override
    public final void configure(Context context) {
        DataDispatcher.Companion companion = DataDispatcher.Companion;
        companion.getClass();
        ((DataDispatcher.Companion) null).subscribe("profile_topic", this);
        // SitePreferences is built from the application context rather than the Context passed in.
        // Anything it keeps therefore refers to the long-lived application Context and not to,
        // say, an Activity.
        Context applicationContext = context.getApplicationContext();
        new SitePreferences(applicationContext).getSiteId();
        AdjustDeeplinkManager adjustDeeplinkManager = AdjustDeeplinkManager.getInstance();
        adjustDeeplinkManager.getClass();
    }

    @Override
    public void onEvent(Bundle bundle) {
        bundle.getSerializable("profile_application_config_update_event_action");
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
