/*
 * Dismisses the dialog fragment whose tag equals the event's brick id, looking it up in the Flox
 * activity's support fragment manager, then signals completion to the optional callback.
 */
package com.quanerex.android.flox.engine.performers.render;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.render.DismissModalEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

/**
 * Close/Dismiss actual ModalFragment
 */
@SuppressWarnings("javadocmethod")
public class DismissModalPerformer implements EventPerformer
{

    public DismissModalPerformer()
    {
    }

    @Override
    public final void perform(Flox flox, FloxEvent event, @Nullable PerformerCallback callback)
    {
        FragmentActivity activity = flox.getActivity();
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag(((DismissModalEventData) event.getData()).getBrickId());
        // When no fragment carries that tag nothing is dismissed, but the callback still
        // completes; a fragment found under the tag must be a DialogFragment, or the cast throws.
        if (fragment != null)
        {
            ((DialogFragment) fragment).dismiss();
        }

        if (callback != null)
        {
            callback.onComplete();
        }

    }

}
