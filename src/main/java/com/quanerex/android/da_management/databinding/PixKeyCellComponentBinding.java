/*
 * Binds a selectable key cell holding a shaped icon, a radio button, a title and a subtitle in a
 * ConstraintLayout root. bind checks the four children in a fixed order and builds the binding
 * only when all are found, otherwise throwing with the first missing ID's resource name. inflate
 * supplies a detached tree to bind, and getRoot exposes its root for the caller to attach.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

/**
 * Construction goes only through bind or inflate, so every field holds a view that was present in
 * the layout.
 */
public final class PixKeyCellComponentBinding implements ViewBinding {
    /**
     * Uses the Material ShapeableImageView type, so the view at this ID must be that class or a
     * subclass, or the cast throws.
     */
    public final ShapeableImageView icon;
    public final AndesRadioButton radioButton;
    public final ConstraintLayout root;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Parameters are matched by position; the two AndesTextView arguments are adjacent, so
     * swapping them in bind would compile and put the title in subtitle.
     */
    private PixKeyCellComponentBinding(ConstraintLayout rootView, ShapeableImageView shapeableImageView, AndesRadioButton andesRadioButton, AndesTextView andesTextView, AndesTextView andesTextView2, ConstraintLayout constraintLayout) {
        this.root = rootView;
        this.icon = shapeableImageView;
        this.radioButton = andesRadioButton;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * Order is icon, radio button, subtitle, title; each step runs only after the previous view
     * was found.
     */
    public static PixKeyCellComponentBinding bind(View rootView) {
        int id = DaManagementIds.da_pix_key_cell_item_icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (shapeableImageView != null) {
            id = DaManagementIds.da_pix_key_cell_item_radio_button;
            AndesRadioButton andesRadioButton = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (andesRadioButton != null) {
                id = DaManagementIds.da_pix_key_cell_item_subtitle;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (andesTextView != null) {
                    id = DaManagementIds.da_pix_key_cell_item_title;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (andesTextView2 != null) {
                        // The root is cast here and again in the call below; both casts refer to
                        // the same view.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        return new PixKeyCellComponentBinding((ConstraintLayout) rootView, shapeableImageView, andesRadioButton, andesTextView, andesTextView2, constraintLayout);
                    }
                }
            }
        }
        // Example: icon and radio button present, subtitle missing, so id holds the subtitle ID
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PixKeyCellComponentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned tree is detached until the caller adds it.
        return bind(inflater.inflate(LayoutIds.da_management_pix_key_cell_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
