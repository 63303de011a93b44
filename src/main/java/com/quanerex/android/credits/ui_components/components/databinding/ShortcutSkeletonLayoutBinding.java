/*
 * Binds a shortcut skeleton layout: three plain Views for subtitle, thumbnail and title inside a
 * ConstraintLayout root. bind checks credits_subtitle, credits_thumbnail and credits_title in that
 * order and throws with the first missing name. inflate creates the layout detached and passes it
 * to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class ShortcutSkeletonLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View, so any widget class in the layout satisfies the lookup without a cast.
     */
    public final View creditsSubtitle;
    public final View creditsThumbnail;
    public final View creditsTitle;
    public final ConstraintLayout rootView;

    private ShortcutSkeletonLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.creditsSubtitle = view;
        this.creditsThumbnail = view2;
        this.creditsTitle = view3;
    }

    @NonNull
    public static ShortcutSkeletonLayoutBinding bind(@NonNull View view) {
        int i = ComponentIds.credits_subtitle;
        View subtitleView = ViewBindings.findChildViewById(view, i);
        if (subtitleView != null) {
            i = ComponentIds.credits_thumbnail;
            View thumbnailView = ViewBindings.findChildViewById(view, i);
            if (thumbnailView != null) {
                i = ComponentIds.credits_title;
                View titleView = ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    // The argument order is subtitle, thumbnail, title, matching the constructor.
                    // All three share the type View, so swapping them would compile but assign
                    // views to the wrong fields. The root is cast only after all three lookups
                    // succeed.
                    return new ShortcutSkeletonLayoutBinding((ConstraintLayout) view, subtitleView, thumbnailView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller must attach the returned
     * ConstraintLayout itself.
     */
    @NonNull
    public static ShortcutSkeletonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_shortcut_skeleton_layout, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
