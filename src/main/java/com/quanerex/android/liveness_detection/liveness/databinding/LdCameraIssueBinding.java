/*
 * Gives typed access to the camera-issue layout: two buttons, an image view, a list view and two
 * text views under a ConstraintLayout root. inflate creates the tree from ld_activity_camera_issue
 * without a parent. bind then resolves each child ID in turn and throws a NullPointerException
 * naming the first ID it cannot find. getRoot returns the root passed to bind.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class LdCameraIssueBinding implements ViewBinding {

    public final CanvasImageView ldCanvasImageViewCameraIssue;

    public final AndesButton ldButtonGoOutIssue;

    public final AndesButton ldButtonRetryIssue;

    /**
     * The binding only locates this RecyclerView and sets no adapter or layout manager. Whoever
     * uses the binding must supply those before any cause cards can appear.
     */
    public final RecyclerView ldRecyclerviewCardsCauses;

    public final AndesTextView ldTextviewMessageIssue;

    public final AndesTextView ldTextviewTitleIssue;

    /**
     * Cast from the view given to bind. If the root element of the layout is not a
     * ConstraintLayout, bind throws ClassCastException after all six children were found.
     */
    public final ConstraintLayout rootView;

    /**
     * Only bind calls this, after every lookup has succeeded. Two AndesButton and two
     * AndesTextView parameters sit side by side, so swapping them would still compile; match
     * argument order with the call in bind.
     */
    private LdCameraIssueBinding(
        ConstraintLayout rootView,
        AndesButton ldButtonGoOutIssue,
        AndesButton ldButtonRetryIssue,
        CanvasImageView ldCanvasImageViewCameraIssue,
        RecyclerView ldRecyclerviewCardsCauses,
        AndesTextView ldTextviewMessageIssue,
        AndesTextView ldTextviewTitleIssue) {
        this.rootView = rootView;
        this.ldCanvasImageViewCameraIssue = ldCanvasImageViewCameraIssue;
        this.ldButtonGoOutIssue = ldButtonGoOutIssue;
        this.ldButtonRetryIssue = ldButtonRetryIssue;
        this.ldRecyclerviewCardsCauses = ldRecyclerviewCardsCauses;
        this.ldTextviewMessageIssue = ldTextviewMessageIssue;
        this.ldTextviewTitleIssue = ldTextviewTitleIssue;
    }

    /**
     * Lookups run in a fixed order and the first missing ID ends the search. When several views
     * are absent, only the earliest in this order is reported.
     */
    public static LdCameraIssueBinding bind(View rootView) {
        // Holds the ID of the most recent lookup, which is what the error path reports.
        int id;

        id = LivenessResourceIds.ld_button_go_out_issue;
        AndesButton ldButtonGoOutIssue = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ldButtonGoOutIssue != null) {

            id = LivenessResourceIds.ld_button_retry_issue;
            AndesButton ldButtonRetryIssue = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ldButtonRetryIssue != null) {

                id = LivenessResourceIds.ld_canvas_image_view_camera_issue;
                CanvasImageView ldCanvasImageViewCameraIssue = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ldCanvasImageViewCameraIssue != null) {

                    id = LivenessResourceIds.ld_recyclerview_cards_causes;
                    RecyclerView ldRecyclerviewCardsCauses = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ldRecyclerviewCardsCauses != null) {

                        id = LivenessResourceIds.ld_textview_message_issue;
                        AndesTextView ldTextviewMessageIssue = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ldTextviewMessageIssue != null) {

                            id = LivenessResourceIds.ld_textview_title_issue;
                            AndesTextView ldTextviewTitleIssue = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ldTextviewTitleIssue != null) {

                                // Reached only when every one of the six lookups returned a view.
                                return new LdCameraIssueBinding((ConstraintLayout) rootView,
                                        ldButtonGoOutIssue, ldButtonRetryIssue,
                                        ldCanvasImageViewCameraIssue, ldRecyclerviewCardsCauses,
                                        ldTextviewMessageIssue, ldTextviewTitleIssue);
                            }
                        }
                    }
                }
            }
        }

        // For example, if only ld_recyclerview_cards_causes is absent, the fourth check fails with
        // id still set to it. The exception then names that entry. getResourceName itself throws
        // Resources.NotFoundException for an ID unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing a null parent means the root's layout_ attributes are not applied until the view is
     * attached elsewhere.
     */
    public static LdCameraIssueBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LivenessLayouts.ld_activity_camera_issue, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
