/*
 * Binds a subtitle, a thumbnail and a title found by ID under a caller-supplied root, keeping each
 * as a plain View with no cast, so a widget of any class satisfies the lookup.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class CreditsViewBinding implements ViewBinding {

    public final View rootView;

    public final View subtitle;

    public final View thumbnail;

    public final View title;

    private CreditsViewBinding(
        View rootView, View subtitle, View thumbnail, View title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static CreditsViewBinding bind(View rootView) {
        int i = ComponentIds.credits_ui_components_view_subtitle;

        View subtitleView = ViewBindings.findChildViewById(rootView, i);
        View thumbnailView;
        View titleView;
        // Each lookup updates i before it runs and the || chain stops at the first null, so the
        // message names only that ID; a missing thumbnail reports
        // credits_ui_components_view_thumbnail and the title lookup is skipped.
        if (subtitleView == null || (thumbnailView = ViewBindings.findChildViewById(rootView, i = ComponentIds.credits_ui_components_view_thumbnail)) == null || (titleView = ViewBindings.findChildViewById(rootView, i = ComponentIds.credits_ui_components_view_title)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        return new CreditsViewBinding(rootView, subtitleView, thumbnailView, titleView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
