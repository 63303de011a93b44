/*
 * Binds the shared header layout, a LinearLayout containing an ImageButton and an AndesTextView.
 * bind requires both and exposes the root plus the text view as title. ActivityLandingBinding
 * binds its header include through this class, so a missing header child fails while the landing
 * screen is bound.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class HeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Set from the iv_header_title view; the header image is checked in bind but no field keeps
     * it.
     */
    @NonNull
    public final AndesTextView title;

    private HeaderBinding(
        @NonNull final LinearLayout root,
        @NonNull final LinearLayout rootLayout,
        @NonNull final ImageButton ivHeaderImage,
        @NonNull final AndesTextView ivHeaderTitle) {
        this.root = root;
        this.title = ivHeaderTitle;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull final View rootView) {
        // The cast precedes both lookups, so a root of another type throws ClassCastException
        // first.
        final LinearLayout rootLayout = (LinearLayout) rootView;
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_header_image;
        final ImageButton ivHeaderImageId =
            (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivHeaderImageId != null) {
            id = RemediesIds.iv_header_title;
            // The title is searched only after the image was found.
            final AndesTextView ivHeaderTitleId = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderTitleId != null) {
                return new HeaderBinding(rootLayout, rootLayout, ivHeaderImageId, ivHeaderTitleId);
            }
        }
        // id names the lookup that failed. For example, with the image present and the title
        // absent, id is iv_header_title and that name is reported; with the image absent,
        // iv_header_title is never searched.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the unattached root, which bind validates.
        return bind(inflater.inflate(RemediesLayouts.iv_header, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
