/*
 * Binds a search row layout made of a left image, a text and a right image, resolving each in
 * order and storing them with the root. There is no inflate method, so the caller supplies an
 * already inflated view.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class SearchInputRowBinding implements ViewBinding {

    public final View root;
    public final CanvasImageView leftImage;
    public final CanvasImageView rightImage;
    public final TextView rowText;

    private SearchInputRowBinding(View root, CanvasImageView leftImage,
                                  CanvasImageView rightImage, TextView rowText) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rowText = rowText;
    }

    /**
     * The left image is checked first, then the right image, then the text; when several are
     * absent, the exception names the earliest one in that order.
     */
    public static SearchInputRowBinding bind(View view) {
        int id = PayersViewIds.search_input_left_image;
        CanvasImageView leftImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (leftImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.search_input_right_image;
        CanvasImageView rightImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (rightImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.search_input_row_text;
        // The text is cast to TextView, so any TextView subclass, including EditText, passes the
        // cast.
        TextView rowText = (TextView) ViewBindings.findChildViewById(view, id);
        if (rowText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root stays typed as a plain View, so this binding places no requirement on the
        // root's class.
        return new SearchInputRowBinding(view, leftImage, rightImage, rowText);
    }

    @Override
    public View getRoot() { return root; }
}
