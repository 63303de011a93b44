/*
 * Binds the vertical action link layout, whose ConstraintLayout root holds a content AndesTextView
 * and two AndesThumbnail icons, bottom and top. inflate creates the root detached from any parent.
 * bind then looks up the text view, the bottom thumbnail and the top thumbnail, in that order.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;

public final class ComponentActionLinkVerticalBinding implements ViewBinding {
    public final AndesTextView contentTextView;
    public final AndesThumbnail iconBottomThumbnail;
    public final AndesThumbnail iconTopThumbnail;
    public final ConstraintLayout root;

    /**
     * Arguments arrive in lookup order, bottom thumbnail before top, as bind found them.
     */
    private ComponentActionLinkVerticalBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesThumbnail bottomThumbnail, AndesThumbnail topThumbnail) {
        this.root = constraintLayout;
        this.contentTextView = andesTextView;
        this.iconBottomThumbnail = bottomThumbnail;
        this.iconTopThumbnail = topThumbnail;
    }

    public static ComponentActionLinkVerticalBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_component_action_link_vertical, null, false));
    }

    public static ComponentActionLinkVerticalBinding bind(View view) {
        // viewId always holds the id of the current lookup; for example, with the text view and
        // bottom thumbnail present but no top thumbnail, it ends as icon_top_thumbnail.
        int viewId = MeliPlacesResourceIds.content_text_view;
        AndesTextView contentTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
        if (contentTextView != null) {
            viewId = MeliPlacesResourceIds.icon_bottom_thumbnail;
            AndesThumbnail iconBottomThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, viewId);
            if (iconBottomThumbnail != null) {
                viewId = MeliPlacesResourceIds.icon_top_thumbnail;
                AndesThumbnail iconTopThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, viewId);
                if (iconTopThumbnail != null) {
                    // The top view is cast to ConstraintLayout, so another root type fails with
                    // ClassCastException rather than with a named-view message.
                    return new ComponentActionLinkVerticalBinding((ConstraintLayout) view, contentTextView, iconBottomThumbnail, iconTopThumbnail);
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // The thrown message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
