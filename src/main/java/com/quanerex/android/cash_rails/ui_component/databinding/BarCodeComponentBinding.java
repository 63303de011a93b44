/*
 * Binds the bar code component layout, whose ConstraintLayout root holds a bar code image, a share
 * image and a number label. inflate creates the layout with no parent and passes it to bind. bind
 * checks the three children in order and either builds the binding or throws for the first one
 * missing.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

public final class BarCodeComponentBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as root, because bind passes the cast view for both
     * arguments.
     */
    public final ConstraintLayout container;
    public final ImageView imgBarCode;
    public final ImageView imgShareCode;
    public final ConstraintLayout root;
    public final LabelComponent tvBarCodeNumber;

    private BarCodeComponentBinding(ConstraintLayout constraintLayout, ConstraintLayout containerLayout, ImageView imageView, ImageView shareCodeImageView, LabelComponent labelComponent) {
        this.root = constraintLayout;
        this.container = containerLayout;
        this.imgBarCode = imageView;
        this.imgShareCode = shareCodeImageView;
        this.tvBarCodeNumber = labelComponent;
    }

    public static BarCodeComponentBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each of the three lookups so the exception names the first
        // missing view. Example: if both images are found but the label is not, id is
        // tv_bar_code_number.
        int id = ResourceIds.img_bar_code;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.img_share_code;
            ImageView shareCodeImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (shareCodeImageView != null) {
                id = ResourceIds.tv_bar_code_number;
                LabelComponent labelComponent = (LabelComponent) ViewBindings.findChildViewById(view, id);
                if (labelComponent != null) {
                    // The same view is passed as both the root and the container, so the two
                    // fields always refer to one object.
                    return new BarCodeComponentBinding(constraintLayout, constraintLayout, imageView, shareCodeImageView, labelComponent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BarCodeComponentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_bar_code_component, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
