/*
 * Opens the search screen for a show-search event. It builds a configuration with its validator
 * mode set to "none" and disabled, has the flow's intent factory create an intent for the search
 * activity, attaches the event and its tracking as extras and starts the activity from the current
 * context.
 */
package com.quanerex.android.flox.engine.performers.search;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.FloxSearchActivity;
import com.quanerex.android.flox.engine.event_data_models.search.ShowSearchData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.flox.factories.BuyerQrModel;
import com.quanerex.android.flox.factories.LocalStorageDataSource;

public class ShowSearchEventPerformer implements EventPerformer {

	public static final String TYPE = "show_search";
	public static final String NEW_TYPE = "flox:show_search";

	@Override
	public void perform(@NonNull final Flox flox, @NonNull final FloxEvent event, @Nullable final PerformerCallback listener) {
		final LocalStorageDataSource.NationalIdValidators configBuilder = new LocalStorageDataSource.NationalIdValidators();
		configBuilder.mode = "none";
		configBuilder.enabled = false;
		final LocalStorageDataSource config = new LocalStorageDataSource(configBuilder);
		// The cast requires the flow's intent factory to be a BuyerQrModel, and any other factory
		// throws here.
		final Intent intent = ((BuyerQrModel) flox.getIntentFactory()).createIntent(FloxSearchActivity.class, config);

		// The receiving activity reads the event and tracking back under these extra keys, so the
		// names must match there.
		intent.putExtra("show_search_event", event);
		intent.putExtra("FLOX_TRACKING", event.getTracking());

		flox.getCurrentContext().startActivity(intent);

		// Completion is signalled as soon as the activity is launched, not when the search
		// finishes.
		if (listener != null) {
			listener.onComplete();
		}
	}
}
