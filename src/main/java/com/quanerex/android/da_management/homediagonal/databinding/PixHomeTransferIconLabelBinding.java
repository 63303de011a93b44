/*
 * Binds an icon-and-label row by finding its feedback ImageView and its label text view under a
 * root inflated elsewhere, and keeps both for callers. bind checks the icon before the label and
 * throws a NullPointerException naming the resource of the first view it cannot find.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferIconLabelBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final AndesTextView label;

    private PixHomeTransferIconLabelBinding(View rootView, ImageView icon, AndesTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each lookup reuses id, so the message refers to the view just searched for. getResourceName
     * itself throws Resources.NotFoundException if the ID has no resource.
     */
    public static PixHomeTransferIconLabelBinding bind(View rootView) {
        int id;
        
        id = ViewIds.pht_icon_text_icon_feedback;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        
        id = ViewIds.pht_icon_text_label;
        AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new PixHomeTransferIconLabelBinding(rootView, icon, label);
    }
}
