/*
 * Binds the shortcut layout: a ConstraintLayout root holding a badge, a thumbnail and a title.
 * bind looks up the badge first, and casts the root only after that succeeds. It then checks
 * thumbnail and title and throws with the resource name of the first missing ID. inflate creates
 * the view detached and runs it through bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ShortcutLayoutBinding implements ViewBinding {
    public final AndesBadgeView badge;
    public final ConstraintLayout rootView;
    public final AndesThumbnail thumbnail;
    public final TextView title;

    /**
     * bind passes the same root ConstraintLayout for both ConstraintLayout parameters; rootView
     * holds it.
     */
    private ShortcutLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AndesBadgeView andesBadgeView, @NonNull ConstraintLayout constraintLayout2, @NonNull AndesThumbnail andesThumbnail, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.badge = andesBadgeView;
        this.thumbnail = andesThumbnail;
        this.title = textView;
    }

    @NonNull
    public static ShortcutLayoutBinding bind(@NonNull View view) {
        int i = ComponentIds.badge;
        AndesBadgeView andesBadgeView = (AndesBadgeView) ViewBindings.findChildViewById(view, i);
        if (andesBadgeView != null) {
            // The cast sits after the badge lookup. A missing badge is therefore reported as a
            // NullPointerException even when the root is not a ConstraintLayout. With the badge
            // present, a wrong root type throws ClassCastException before thumbnail and title are
            // checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ComponentIds.thumbnail;
            AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
            if (andesThumbnail != null) {
                i = ComponentIds.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ShortcutLayoutBinding(constraintLayout, andesBadgeView, constraintLayout, andesThumbnail, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root to a container.
     */
    @NonNull
    public static ShortcutLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_shortcut_layout, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
