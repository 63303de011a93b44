/*
 * Binds the header layout and exposes its close icon, description label, icon, title and root.
 * bind first casts the root to ConstraintLayout, then looks up the close icon, description, icon,
 * inner header layout and title in that order, stopping at the first missing view and throwing
 * with its resource name. UploadFileFragmentBinding calls bind on a header view nested inside its
 * own layout, so a header missing any of these children also makes that fragment's bind fail.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.Layout2;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class HeaderBinding implements ViewBinding {

    public final ImageView close;
    public final LinkableLabel description;
    public final ImageView icon;
    public final TextView title;
    /**
     * The view passed to bind; getRoot returns it.
     */
    public final ConstraintLayout root;

    private HeaderBinding(
            ConstraintLayout root,
            ConstraintLayout rootLayout,
            ImageView close,
            LinkableLabel description,
            ImageView icon,
            ConstraintLayout headerLayout,
            TextView title) {
        this.root = root;
        this.close = close;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    public static HeaderBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = RemedyResourceIds.remedy_header_close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = RemedyResourceIds.remedy_header_description;
            LinkableLabel description = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = RemedyResourceIds.remedy_header_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    // The inner header layout is required just like the other children; if it is
                    // absent, bind fails here.
                    id = RemedyResourceIds.remedy_header_layout;
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (headerLayout != null) {
                        id = RemedyResourceIds.remedy_header_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // root is passed twice and fills both the root and the rootLayout
                            // constructor parameters.
                            return new HeaderBinding(root, root, close, description, icon, headerLayout, title);
                        }
                    }
                }
            }
        }
        // id is the last one assigned; if the icon is absent, for example, the message names
        // remedy_header_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller places getRoot() itself.
        return bind(inflater.inflate(Layout2.remedy_header, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
