/*
 * Binds the views of the instore_product_selection_item_view layout. inflate builds the layout
 * with no parent, and bind looks up chevron, title and value in that order. bind throws a
 * NullPointerException naming the first one that is missing. The holder it returns exposes the
 * ConstraintLayout root plus the title and value text views.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;

public final class InstoreProductSelectionItemViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView title;

    public final AndesTextView value;

    private InstoreProductSelectionItemViewBinding(ConstraintLayout constraintLayout, CanvasImageView canvasImageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.title = andesTextView;
        this.value = andesTextView2;
    }

    public static InstoreProductSelectionItemViewBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing view is reported by its own id
        int id = ResourceIds.chevron;
        // chevron is looked up first and must exist for bind to return, so its id is the one
        // reported when a layout lacks it.
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (canvasImageView != null) {
            id = ResourceIds.title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ResourceIds.value;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    // The root is cast only once all three children are found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException.
                    return new InstoreProductSelectionItemViewBinding((ConstraintLayout) view, canvasImageView, andesTextView, andesTextView2);
                }
            }
        }
        // id still holds the id of the lookup that returned null; for example, it is
        // ResourceIds.value when chevron and title were both found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static InstoreProductSelectionItemViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root is returned unattached and without LayoutParams from its
        // XML, so the caller must attach it.
        return bind(layoutInflater.inflate(ResourceLayouts.instore_product_selection_item_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
