/*
 * Binds the congrats header, a RelativeLayout holding an image container, a header ImageButton and
 * two AndesTextView titles. bind requires all four, in that order, and exposes the root twice
 * along with the image container and the secondary title. ActivityCongratsBinding calls bind on
 * its header include, so a failure here surfaces while that screen is being bound.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class CongratsHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root; bind passes the one cast root view for both.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The image container, looked up first; its id is reported whenever it is missing.
     */
    @NonNull
    public final RelativeLayout ivHeaderCongratsImageContainer;

    /**
     * The secondary title, third in bind's order; the main header title is checked after it but
     * not kept as a field.
     */
    @NonNull
    public final AndesTextView ivHeaderSecondaryTitle;

    private CongratsHeaderBinding(
        @NonNull final RelativeLayout root,
        @NonNull final RelativeLayout rootLayout,
        @NonNull final RelativeLayout ivHeaderCongratsImageContainer,
        @NonNull final ImageButton ivHeaderImage,
        @NonNull final AndesTextView ivHeaderSecondaryTitle,
        @NonNull final AndesTextView ivHeaderTitle) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.ivHeaderCongratsImageContainer = ivHeaderCongratsImageContainer;
        this.ivHeaderSecondaryTitle = ivHeaderSecondaryTitle;
    }

    @NonNull
    public static CongratsHeaderBinding bind(@NonNull final View rootView) {
        // The cast precedes every lookup, so a root of another type throws ClassCastException
        // before any missing child is reported.
        final RelativeLayout rootLayout = (RelativeLayout) rootView;
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_header_congrats_image_container;
        final RelativeLayout ivHeaderCongratsImageContainerId =
            (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivHeaderCongratsImageContainerId != null) {
            id = RemediesIds.iv_header_image;
            final ImageButton ivHeaderImageId = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderImageId != null) {
                id = RemediesIds.iv_header_secondary_title;
                final AndesTextView ivHeaderSecondaryTitleId =
                    (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivHeaderSecondaryTitleId != null) {
                    id = RemediesIds.iv_header_title;
                    final AndesTextView ivHeaderTitleId = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivHeaderTitleId != null) {
                        return new CongratsHeaderBinding(rootLayout,
                            rootLayout,
                            ivHeaderCongratsImageContainerId,
                            ivHeaderImageId,
                            ivHeaderSecondaryTitleId,
                            ivHeaderTitleId);
                    }
                }
            }
        }
        // Reached from the first failed lookup. For example, with the image container and header
        // image present but no secondary title, id was set to iv_header_secondary_title, and that
        // name is reported; the title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    }

    @NonNull
    public static CongratsHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root, which bind checks.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_congrats_header, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
