/*
 * Runs the event list carried in the event's data through flox. If the site provider has a site
 * id, it also stores the whole triggering event as JSON in the nav-settings preferences, keyed by
 * the flox module name.
 */
package com.quanerex.android.navigation.navmenu;

import com.quanerex.android.commons.site.SiteProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences;

/**
 * Ejecuta los eventos recibidos y guarda el evento en las preferencias del modulo
 */
public class ExecuteAndSaveEventPerformer implements EventPerformer {

    @Override
    public final void perform(Flox flox, FloxEvent floxEvent, PerformerCallback performerCallback) {
        FloxExecuteAndSaveEventData data = (FloxExecuteAndSaveEventData) floxEvent.getData();
        // The raw List cast passes the events on without a generic type check. The events run
        // whether or not anything is saved afterwards.
        flox.performEvents((java.util.List) data.getEvents());
        if (SiteProvider.getInstance().getSiteId() != null) {
            // apply() writes in the background. There is one key per module, so a later save for
            // the same module replaces the earlier entry.
            NavSettingsPreferences.getNavSettings(flox.getSafeActivity())
                .edit()
                .putString(flox.getFloxModule(), flox.getFloxGsonParser().gson.toJson(floxEvent))
                .apply();
        }
    }
}
