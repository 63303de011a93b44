/*
 * Binds a constraint-layout row that must contain an icon image and a text view, and exposes both
 * as fields. bind looks up the icon and then the text, and throws at the first one missing with
 * its resource name. inflate builds a detached row and passes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TextLinkItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The field names drop the da_ prefix carried by their ids da_text_link_item_icon and
     * da_text_link_item_text.
     */
    public final ImageView textLinkItemIcon;
    public final AndesTextView textLinkItemText;

    private TextLinkItemBinding(ConstraintLayout rootView, ImageView textLinkItemIcon, AndesTextView textLinkItemText) {
        this.rootView = rootView;
        this.textLinkItemIcon = textLinkItemIcon;
        this.textLinkItemText = textLinkItemText;
    }

    public static TextLinkItemBinding bind(View view) {
        // The icon is checked first, so a row missing both views reports the icon id.
        int id = DaManagementIds.da_text_link_item_icon;
        // Each failed lookup breaks to the shared throw below, and only the return inside means
        // both views were found.
        missing: {
            ImageView textLinkItemIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (textLinkItemIcon == null) {
                break missing;
            }
            // Reassigned before the text lookup so that a failure here names the text id rather
            // than the icon id.
            id = DaManagementIds.da_text_link_item_text;
            // A view under the text id must be an AndesTextView, or the cast throws before the
            // null check.
            AndesTextView textLinkItemText = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (textLinkItemText == null) {
                break missing;
            }
            // The unchecked cast requires the row's root to be a ConstraintLayout.
            return new TextLinkItemBinding((ConstraintLayout) view, textLinkItemIcon, textLinkItemText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TextLinkItemBinding inflate(LayoutInflater inflater) {
        // The row is inflated without a parent, so an adapter using this must attach getRoot()
        // itself.
        return bind(inflater.inflate(LayoutIds.da_management_text_link_item, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
