/*
 * Dismisses a modal dialog by looking up the fragment whose tag equals the brick id in the event
 * data. The listener completes whether or not a matching dialog was found.
 */
package com.quanerex.android.flox.engine.performers.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.render.DismissModalEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

public class DismissModalEventPerformer implements EventPerformer {

    public static final String TYPE = "dismiss_modal";
    public static final String NEW_TYPE = "flox:dismiss_modal";

    @Override
    public void perform(@NonNull final Flox flox, @NonNull final FloxEvent event, @Nullable final PerformerCallback listener) {
        // The brick id doubles as the fragment tag. A fragment with that tag that is not a
        // DialogFragment makes this cast throw, and no fragment at all gives null, which is
        // handled below.
        DialogFragment df = (DialogFragment) flox.getActivity().getSupportFragmentManager().findFragmentByTag(
                ((DismissModalEventData) event.getData()).getBrickId());
        if (df != null) {
            df.dismiss();
        }

        if (listener != null) {
            listener.onComplete();
        }
    }
}
