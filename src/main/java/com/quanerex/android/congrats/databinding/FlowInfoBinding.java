/*
 * Exposes the flow-info section: a button, a title, a description, a link and an icon area. bind
 * looks these up under a ConstraintLayout root in a fixed order, stops at the first one missing
 * and throws with its resource name. Once the icon view is found it is wrapped in a
 * ThumbnailBinding and stored as that nested holder, not as a raw view. inflate produces the tree
 * without a parent and then defers to bind.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class FlowInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton buttonFlowInfo;

    @NonNull
    public final AndesTextView flowInfoDescription;

    /**
     * Nested holder for the icon area, built by ThumbnailBinding.bind from the view found under
     * flowInfoIcon.
     */
    @NonNull
    public final ThumbnailBinding flowInfoIcon;

    @NonNull
    public final AndesTextView flowInfoLink;

    @NonNull
    public final AndesTextView flowInfoTitle;

    private FlowInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButton buttonFlowInfo, @NonNull ConstraintLayout flowInfoSection, @NonNull AndesTextView flowInfoDescription, @NonNull ThumbnailBinding flowInfoIcon, @NonNull AndesTextView flowInfoLink, @NonNull AndesTextView flowInfoTitle) {
        this.rootView = rootView;
        this.buttonFlowInfo = buttonFlowInfo;
        this.flowInfoDescription = flowInfoDescription;
        this.flowInfoIcon = flowInfoIcon;
        this.flowInfoLink = flowInfoLink;
        this.flowInfoTitle = flowInfoTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_flow_info, null, false);
        return bind(root);
    }

    @NonNull
    public static FlowInfoBinding bind(@NonNull View rootView) {

        int id = CongratsIds.button_flow_info;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            AndesButton buttonFlowInfoView = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFlowInfoView == null) {
                break missingId;
            }

            // The section is the root itself, so no lookup is needed, and this cast throws
            // ClassCastException before the remaining lookups if the root is not a
            // ConstraintLayout.
            ConstraintLayout flowInfoSection = (ConstraintLayout) rootView;

            id = CongratsIds.flowInfoDescription;
            AndesTextView descriptionView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = CongratsIds.flowInfoIcon;
            // Looked up as plain View, and only its nested binding is kept.
            View flowInfoIconView = ViewBindings.findChildViewById(rootView, id);
            if (flowInfoIconView == null) {
                break missingId;
            }

            // Runs only after the null check, so ThumbnailBinding.bind never receives null here.
            ThumbnailBinding flowInfoIcon = ThumbnailBinding.bind(flowInfoIconView);

            id = CongratsIds.flow_info_link;
            AndesTextView flowInfoLinkView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (flowInfoLinkView == null) {
                break missingId;
            }

            // The title is the last lookup, so it is reported only when every earlier view exists.
            id = CongratsIds.flowInfoTitle;
            AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new FlowInfoBinding((ConstraintLayout) rootView, buttonFlowInfoView, flowInfoSection, descriptionView, flowInfoIcon, flowInfoLinkView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
