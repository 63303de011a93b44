/*
 * Binds the barcode reference component: an image and a numeric code label inside a LinearLayout
 * root. inflate creates the layout without a parent and hands it to bind. bind looks up both
 * children and returns a binding, or throws a NullPointerException naming the first ID not found.
 * getRoot returns the root.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InSituBarcodeReferenceBinding implements ViewBinding {
    public final ImageView barcodeReferenceImage;
    public final LinearLayout rootView;
    public final AndesTextView numericCodeReferenceLabel;

    private InSituBarcodeReferenceBinding(LinearLayout linearLayout, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = linearLayout;
        this.barcodeReferenceImage = imageView;
        this.numericCodeReferenceLabel = andesTextView;
    }

    /**
     * Order matters for the error text: the image ID is tried first, so a layout missing both
     * views reports img_barcode_reference_image.
     */
    public static InSituBarcodeReferenceBinding bind(View view) {
        int i = MapResourceIds2.img_barcode_reference_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = MapResourceIds2.tv_numeric_code_reference_label;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
            if (andesTextView != null) {
                // A root that is not a LinearLayout fails here with ClassCastException, after both
                // children were found.
                LinearLayout linearLayout = (LinearLayout) view;
                return new InSituBarcodeReferenceBinding(linearLayout, imageView, andesTextView);
            }
            // Reached only when the image exists and the label is null, so the message must carry
            // the label's ID, not the image's.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InSituBarcodeReferenceBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_insitu_barcode_reference_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
