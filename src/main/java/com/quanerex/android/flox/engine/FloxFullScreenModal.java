/*
 * Shows one Flox brick full screen, with the Flox id, brick id and title read from the fragment's
 * arguments or its saved state. onCreate reads those keys and asks a FloxProvider for the Flox,
 * and onSaveInstanceState writes the same three keys back so a re-created fragment restores them.
 * onViewCreated keeps the root view and builds the brick into the content container. onResume
 * builds it again using that kept view. When no Flox is found, an exception is tracked instead.
 */
package com.quanerex.android.flox.engine;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.provider.FloxProvider;
import com.quanerex.android.ui.widgets.FullScreenModal;

public class FloxFullScreenModal extends FullScreenModal {

    public String floxId;
    public String contentBrickId;
    public String title;
    public Flox flox;

    public View view;


    @Override
    public final int getContentLayout() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final void onCreate(Bundle savedInstantState) {
        super.onCreate(savedInstantState);
        // Saved state comes first, so after re-creation the values written by onSaveInstanceState
        // win over the original arguments.
        final BaseBundle bundle = savedInstantState == null ? getArguments() : savedInstantState;
        floxId = bundle.getString("FLOX_ID");
        contentBrickId = bundle.getString("MODAL_CONTENT_ID_KEY");
        title = bundle.getString("MODAL_TITLE_KEY");

        // The saved state is passed on so the provider can restore the Flox instance; a null
        // result is handled in setupView.
        flox = new FloxProvider().getFlox(requireActivity(), savedInstantState, floxId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Relies on onViewCreated having run first, which set the view field used here.
        setupView(view);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("MODAL_CONTENT_ID_KEY", contentBrickId);
        outState.putString("FLOX_ID", floxId);
        outState.putString("MODAL_TITLE_KEY", title);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored so that onResume can rebuild the content into the same container.
        this.view = view;
        setupView(view);
    }

    /**
     * Puts the content brick's view into the modal's content container, replacing what it held.
     */
    private void setupView(final View view) {
        final ViewGroup container = view.findViewById(R.id.ui_fullscreenmodal_content_container);

        if (flox != null) {
            final FloxBrick floxBrick = flox.getBrick(contentBrickId);
            final View bricksView = flox.buildBrick(floxBrick);
            {
                // The container is cleared first, so the two builds from onViewCreated and
                // onResume leave one brick view rather than two.
                container.removeAllViews();
                container.addView(bricksView);
            }
        } else
            CrashTracker.trackException(new TrackableException("Cannot get FloxInstance at FloxFullScreenModal.FloxId: " + floxId + ". ContentBrickId: " + contentBrickId));
    }

    @Override
    public String toString() {
        return "FloxFullScreenModal{" +
                "floxId='" + floxId + '\'' +
                ", contentBrickId='" + contentBrickId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
