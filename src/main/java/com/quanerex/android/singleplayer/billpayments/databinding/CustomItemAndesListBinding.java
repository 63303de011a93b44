/*
 * Binds the list item layout, exposing its image and three text views (description, name and
 * value) as final fields. bind checks five child ids in turn and builds the binding only when all
 * of them resolve. inflate creates the layout with no parent and delegates to bind, and getRoot
 * exposes the root the binding was built from.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class CustomItemAndesListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CanvasImageView image;
    public final AndesTextView description;
    public final AndesTextView name;
    public final AndesTextView value;

    private CustomItemAndesListBinding(ConstraintLayout rootView, CanvasImageView image,
            Guideline guideline, AndesTextView description, AndesTextView name, AndesTextView value) {
        this.rootLayout = rootView;
        this.image = image;
        this.description = description;
        this.name = name;
        this.value = value;
    }

    /**
     * The guideline is required like the other four views; if it is absent the chain stops and the
     * exception names the guideline id.
     */
    public static CustomItemAndesListBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpayments_custom_footer_andes_list_image;
        // Each cast assumes the view under that id has this class; a mismatch throws
        // ClassCastException instead of the missing-view error below.
        final CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = BillPaymentsViewIds.billpayments_vehicular_debit_guideline;
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = BillPaymentsViewIds.detail_vehicular_debit_description;
                final AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = BillPaymentsViewIds.detail_vehicular_debit_name;
                    final AndesTextView name = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = BillPaymentsViewIds.detail_vehicular_debit_value;
                        final AndesTextView value = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (value != null) {
                            return new CustomItemAndesListBinding((ConstraintLayout) rootView, image, guideline, description, name, value);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. Because id was reassigned before each lookup,
        // a missing value view reports the value id even though the four earlier lookups
        // succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CustomItemAndesListBinding inflate(final LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so it starts detached and bind must cast it to
        // ConstraintLayout.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_custom_item_andes_list, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
