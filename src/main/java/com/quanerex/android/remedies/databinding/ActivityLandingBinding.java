/*
 * Binds the landing screen under a RelativeLayout root by resolving six ids in order: the header
 * include, the buttons include, the activity root, the image container, the message text view and
 * the loading include. Each include is bound by its own class as soon as it is found, so the
 * header and buttons checks run before the landing's own views are searched. The header binding is
 * kept as a field, which gives callers the header title; the buttons and loading bindings are
 * built to check those includes.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class ActivityLandingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the HeaderBinding created in bind; its title field is the header's AndesTextView.
     */
    @NonNull
    public final HeaderBinding ivActivityHeaderInclude;

    /**
     * Found below rootView by id, so it is a separate view from root.
     */
    @NonNull
    public final RelativeLayout ivLandingActivityRoot;

    @NonNull
    public final RelativeLayout ivLandingImageContainer;

    @NonNull
    public final AndesTextView ivLandingMessageTextView;

    private ActivityLandingBinding(
        @NonNull final RelativeLayout root,
        @NonNull final HeaderBinding ivActivityHeaderInclude,
        @NonNull final ActivityButtonsBinding ivButtonsInclude,
        @NonNull final RelativeLayout ivLandingActivityRoot,
        @NonNull final RelativeLayout ivLandingImageContainer,
        @NonNull final AndesTextView ivLandingMessageTextView,
        @NonNull final LoadingBinding ivLoadingInclude) {
        this.root = root;
        this.ivActivityHeaderInclude = ivActivityHeaderInclude;
        this.ivLandingActivityRoot = ivLandingActivityRoot;
        this.ivLandingImageContainer = ivLandingImageContainer;
        this.ivLandingMessageTextView = ivLandingMessageTextView;
    }

    @NonNull
    public static ActivityLandingBinding bind(@NonNull final View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_activity_header_include;
        // The header include is searched first, so a layout missing it reports
        // iv_activity_header_include before anything else.
        final View ivActivityHeaderIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivActivityHeaderIncludeId != null) {
            // HeaderBinding.bind casts the include to LinearLayout and needs the header image and
            // title; either missing throws from there with the inner id.
            final HeaderBinding headerBinding = HeaderBinding.bind(ivActivityHeaderIncludeId);
            id = RemediesIds.iv_buttons_include;
            final View ivButtonsIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivButtonsIncludeId != null) {
                // Like the header, the buttons include is checked in full here, so a missing
                // button throws from ActivityButtonsBinding before the landing's own views are
                // looked up.
                final ActivityButtonsBinding ivButtonsIncludeResult = ActivityButtonsBinding.bind(ivButtonsIncludeId);
                id = RemediesIds.iv_landing_activity_root;
                final RelativeLayout ivLandingActivityRootId = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivLandingActivityRootId != null) {
                    id = RemediesIds.iv_landing_image_container;
                    final RelativeLayout ivLandingImageContainerId =
                        (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivLandingImageContainerId != null) {
                        id = RemediesIds.iv_landing_message_text_view;
                        final AndesTextView ivLandingMessageTextViewId =
                            (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivLandingMessageTextViewId != null) {
                            id = RemediesIds.iv_loading_include;
                            final View ivLoadingIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivLoadingIncludeId != null) {
                                // The loading include is bound last, after the five earlier
                                // lookups passed.
                                final LoadingBinding ivLoadingIncludeResult = LoadingBinding.bind(ivLoadingIncludeId);
                                // rootView is cast only here, after all lookups, so a root of
                                // another type throws ClassCastException only when every child
                                // exists.
                                return new ActivityLandingBinding((RelativeLayout) rootView,
                                    headerBinding,
                                    ivButtonsIncludeResult,
                                    ivLandingActivityRootId,
                                    ivLandingImageContainerId,
                                    ivLandingMessageTextViewId,
                                    ivLoadingIncludeResult);
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed. For example, if only the message text view is
        // missing, the header, buttons, activity root and image container pass, id is
        // iv_landing_message_text_view, and that name is reported.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root for bind to check.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_landing, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
