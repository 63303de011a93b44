/*
 * Opens the Flox search screen for an event. It builds an intent config, has the Flox intent
 * factory create an intent for FloxSearchActivity, attaches the event and its tracking as extras,
 * starts the intent from the current context, and then completes the optional callback.
 */
package com.quanerex.android.flox.engine.performers.search;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.FloxSearchActivity;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.flox.factories.FloxIntentConfig;
import com.quanerex.android.flox.factories.FloxIntentFactory;

/**
 * Search Performer
 */
@SuppressWarnings("javadocmethod")
public class SearchPerformer implements EventPerformer {

    public SearchPerformer() {
    }

    @Override
    public final void perform(Flox flox, FloxEvent event, @Nullable PerformerCallback callback) {

        final FloxIntentConfig.FloxIntentConfigBuilder intentConfigBuilder = new FloxIntentConfig.FloxIntentConfigBuilder();
        intentConfigBuilder.mode = "none";
        intentConfigBuilder.enabled = false;
        // The factory is cast to FloxIntentFactory, so the Flox instance must hold that
        // implementation or a ClassCastException follows.
        Intent intent = ((FloxIntentFactory) flox.getIntentFactory()).createIntent(FloxSearchActivity.class, new FloxIntentConfig(intentConfigBuilder));
        intent.putExtra("show_search_event", event);
        intent.putExtra("FLOX_TRACKING", event.getTracking());
        flox.getCurrentContext().startActivity(intent);
        if (callback != null) {
            callback.onComplete();
        }
    }
}
