/*
 * Binds the liveness result screen, whose RelativeLayout root is itself the activity root, so root
 * and ivLivenessResultActivityRoot refer to the same view. bind resolves two polling-status views
 * and then four result views in order, stopping at the first missing one. Unlike the other screen
 * bindings here, it binds no included layouts and keeps every view it checks as a field. inflate
 * builds the layout and passes it to bind.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class ActivityLivenessResultBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Holder of the polling-status views; looked up first, so its id is the one reported when it
     * is absent, whatever else is missing.
     */
    @NonNull
    public final LinearLayout ivLivenessPollingStatusContainer;

    /**
     * The polling-status message, looked up second, only after its container was found.
     */
    @NonNull
    public final AndesTextView ivLivenessPollingStatusMessageText;

    /**
     * Same object as root: bind passes the one cast root view for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout ivLivenessResultActivityRoot;

    /**
     * Container for the result views, looked up third, right after the root cast.
     */
    @NonNull
    public final LinearLayout ivLivenessResultContainer;

    /**
     * The figure container, checked before the result message and title texts.
     */
    @NonNull
    public final RelativeLayout ivLivenessResultFigureContainer;

    /**
     * Result message text, the fifth lookup.
     */
    @NonNull
    public final AndesTextView ivLivenessResultMessageText;

    /**
     * Result title text, the last lookup; the binding is built only once it is found.
     */
    @NonNull
    public final AndesTextView ivLivenessResultTitleText;

    private ActivityLivenessResultBinding(
        @NonNull final RelativeLayout root,
        @NonNull final LinearLayout ivLivenessPollingStatusContainer,
        @NonNull final AndesTextView ivLivenessPollingStatusMessageText,
        @NonNull final RelativeLayout ivLivenessResultActivityRoot,
        @NonNull final LinearLayout ivLivenessResultContainer,
        @NonNull final RelativeLayout ivLivenessResultFigureContainer,
        @NonNull final AndesTextView ivLivenessResultMessageText,
        @NonNull final AndesTextView ivLivenessResultTitleText) {
        this.root = root;
        this.ivLivenessPollingStatusContainer = ivLivenessPollingStatusContainer;
        this.ivLivenessPollingStatusMessageText = ivLivenessPollingStatusMessageText;
        this.ivLivenessResultActivityRoot = ivLivenessResultActivityRoot;
        this.ivLivenessResultContainer = ivLivenessResultContainer;
        this.ivLivenessResultFigureContainer = ivLivenessResultFigureContainer;
        this.ivLivenessResultMessageText = ivLivenessResultMessageText;
        this.ivLivenessResultTitleText = ivLivenessResultTitleText;
    }

    @NonNull
    public static ActivityLivenessResultBinding bind(@NonNull final View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_liveness_polling_status_container;
        final LinearLayout ivLivenessPollingStatusContainerId =
            (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivLivenessPollingStatusContainerId != null) {
            id = RemediesIds.iv_liveness_polling_status_message_text;
            final AndesTextView ivLivenessPollingStatusMessageTextId =
                (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLivenessPollingStatusMessageTextId != null) {
                // The root stands in as the activity root rather than being found by a child
                // lookup, and the cast comes after the two polling lookups, so a layout missing
                // those views reports the missing id before a wrong root type could throw
                // ClassCastException.
                final RelativeLayout ivLivenessResultActivityRoot = (RelativeLayout) rootView;
                id = RemediesIds.iv_liveness_result_container;
                final LinearLayout ivLivenessResultContainerId =
                    (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivLivenessResultContainerId != null) {
                    id = RemediesIds.iv_liveness_result_figure_container;
                    final RelativeLayout ivLivenessResultFigureContainerId =
                        (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivLivenessResultFigureContainerId != null) {
                        id = RemediesIds.iv_liveness_result_message_text;
                        final AndesTextView ivLivenessResultMessageTextId =
                            (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivLivenessResultMessageTextId != null) {
                            id = RemediesIds.iv_liveness_result_title_text;
                            final AndesTextView ivLivenessResultTitleTextId =
                                (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivLivenessResultTitleTextId != null) {
                                // The same root reference goes in first and fourth, so both root
                                // fields alias one view.
                                return new ActivityLivenessResultBinding(ivLivenessResultActivityRoot,
                                    ivLivenessPollingStatusContainerId,
                                    ivLivenessPollingStatusMessageTextId,
                                    ivLivenessResultActivityRoot,
                                    ivLivenessResultContainerId,
                                    ivLivenessResultFigureContainerId,
                                    ivLivenessResultMessageTextId,
                                    ivLivenessResultTitleTextId);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id being searched when a lookup returned null. For example, if only the
        // figure container is absent, the polling container, polling message and result container
        // pass, id is iv_liveness_result_figure_container, and that name is in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }

    @NonNull
    public static ActivityLivenessResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false gives the unattached root for bind to validate.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_liveness_result, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
