/*
 * Binds a supplied view to the placeholders of a title and subtitle skeleton and to their
 * ConstraintLayout container. bind searches the subtitle, then the title, then the container, and
 * only then constructs the holder. The root passed in is kept uncast and returned by getRoot, so
 * callers must have built the view already.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class TitleSubtitleSkeletonBinding implements ViewBinding {
    public final View creditsUiComponentsViewSubtitle;
    public final View creditsUiComponentsViewTitle;
    public final ConstraintLayout creditsUiTitleSkeletonContainer;
    /**
     * This is whatever view was passed to bind, while creditsUiTitleSkeletonContainer is a child
     * found by id beneath it.
     */
    public final View rootView;

    private TitleSubtitleSkeletonBinding(View view, View view2, View view3, ConstraintLayout constraintLayout) {
        this.rootView = view;
        this.creditsUiComponentsViewSubtitle = view2;
        this.creditsUiComponentsViewTitle = view3;
        this.creditsUiTitleSkeletonContainer = constraintLayout;
    }

    /**
     * The subtitle is searched before the title, so if both placeholders are missing the message
     * names credits_ui_components_view_subtitle.
     */
    public static TitleSubtitleSkeletonBinding bind(View view) {
        int i = ComponentIds.credits_ui_components_view_subtitle;
        View subtitleView = ViewBindings.findChildViewById(view, i);
        if (subtitleView != null) {
            i = ComponentIds.credits_ui_components_view_title;
            View titleView = ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                i = ComponentIds.credits_ui_title_skeleton_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    return new TitleSubtitleSkeletonBinding(view, subtitleView, titleView, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
