/*
 * Shows one Flox brick inside a dialog, with the Flox id, brick id and title read from the
 * fragment's arguments or its saved state. onCreate reads those keys and gets the Flox from a
 * FloxProvider, and onSaveInstanceState writes the same keys back so a re-created dialog restores
 * them. onViewCreated tints the dialog container and builds the brick into the content container
 * once. If the brick's view is a SwipeRefreshLayout, only its first child is shown. A missing Flox
 * is reported to the crash tracker.
 */
package com.quanerex.android.flox.engine;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.provider.FloxProvider;
import com.quanerex.android.ui.widgets.MeliDialog;

public class FloxModal extends MeliDialog {
    public String floxId;
    public String contentBrickId;
    public String title;
    public Flox flox;
    public FloxProvider provider;

    @Override
    public final int getContentLayoutRes() {
        return 0;
    }

    @Override
    public final String getTitleText() {
        return title;
    }

    @Override
    public final void onCreate(final Bundle savedInstantState) {
        super.onCreate(savedInstantState);

        // Saved state takes precedence, so a re-created dialog uses the values written by
        // onSaveInstanceState rather than the original arguments.
        final BaseBundle bundle = savedInstantState == null ? getArguments() : savedInstantState;
        floxId = bundle.getString("FLOX_ID");
        contentBrickId = bundle.getString("MODAL_CONTENT_ID_KEY");
        // The provider is kept in a field, but in this class it is only used here to look up the
        // Flox by id.
        provider = new FloxProvider();
        title = bundle.getString("MODAL_TITLE_KEY");

        // The saved state is passed along so the provider can restore the Flox instance; when the
        // result is null, onViewCreated only tracks an exception.
        flox = provider.getFlox(requireActivity(), savedInstantState, floxId);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("MODAL_CONTENT_ID_KEY", contentBrickId);
        outState.putString("FLOX_ID", floxId);
        outState.putString("MODAL_TITLE_KEY", title);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewGroup container = view.findViewById(R.id.ui_melidialog_container);
        final ViewGroup contentContainer = view.findViewById(R.id.ui_melidialog_content_container);
        // The outer dialog container is tinted whether or not the Flox is found.
        container.setBackgroundColor(getResources().getColor(R.color.flox_temporal_modal_background_color));

        if (flox != null) {
            final FloxBrick floxBrick = flox.getBrick(contentBrickId);
            final View bricksView = flox.buildBrick(floxBrick);
            contentContainer.removeAllViews();
            // A refreshable brick is unwrapped so only its content is shown in the dialog
            if(bricksView instanceof SwipeRefreshLayout){
                // Only the first child is kept, so any other children of the refresh layout are
                // dropped. It must be detached from the refresh layout before it is added, because
                // Android rejects adding a view that still has a parent.
                final View innerView = ((ViewGroup) bricksView).getChildAt(0);
                ((ViewGroup) bricksView).removeAllViews();
                contentContainer.addView(innerView);
            } else {
                contentContainer.addView(bricksView);
            }


        } else {
            CrashTracker.trackException(new TrackableException("Cannot get FloxInstance at FloxModal.FloxId: " + floxId + ". ContentBrickId: " + contentBrickId));
        }
    }

    @Override
    public String toString() {
        return "FloxModal{" +
                "floxId='" + floxId + '\'' +
                ", contentBrickId='" + contentBrickId + '\'' +
                '}';
    }
}
