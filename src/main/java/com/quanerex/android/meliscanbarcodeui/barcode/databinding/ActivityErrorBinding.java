/*
 * Binds the error layout. bind checks seven children in order: the buttons row, description, first
 * button, image, second button, title and toolbar. It throws an exception naming the first one not
 * found. The buttons row must be present but is not kept; the other six and the root become final
 * fields. inflate builds the layout with no parent, then binds it.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeLayouts;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ActivityErrorBinding implements ViewBinding {

    public final AndesTextView description;

    public final AndesButton firstButton;

    public final ImageView image;

    public final AndesButton secondButton;

    public final AndesTextView title;

    public final ConstraintLayout rootView;

    public final MeliToolbar toolbar;

    /**
     * buttonsLayout only proves the row exists; no field stores it.
     */
    private ActivityErrorBinding(ConstraintLayout rootView, LinearLayout buttonsLayout, AndesTextView description, AndesButton firstButton, ImageView image, AndesButton secondButton, AndesTextView title, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.firstButton = firstButton;
        this.image = image;
        this.secondButton = secondButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * As in the other bindings, id is updated before each lookup so the final throw names the
     * child that was missing. Example: if everything through the image is found but the second
     * button is not, the message names meli_scan_barcode_ui_barcode_second_button.
     */
    public static ActivityErrorBinding bind(View view) {
        int id = BarcodeIds.linear_layout_buttons;
        LinearLayout buttonsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (buttonsLayout != null) {
            id = BarcodeIds.meli_scan_barcode_ui_barcode_description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = BarcodeIds.meli_scan_barcode_ui_barcode_first_button;
                AndesButton firstButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (firstButton != null) {
                    id = BarcodeIds.meli_scan_barcode_ui_barcode_image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = BarcodeIds.meli_scan_barcode_ui_barcode_second_button;
                        AndesButton secondButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (secondButton != null) {
                            id = BarcodeIds.meli_scan_barcode_ui_barcode_title;
                            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = BarcodeIds.toolbar;
                                // The view under the generic toolbar ID is cast to MeliToolbar, so
                                // a different view class there fails with ClassCastException
                                // rather than the missing-view error.
                                MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    // Reached only when all seven lookups succeed. The root must
                                    // also be a ConstraintLayout for the cast to pass.
                                    return new ActivityErrorBinding((ConstraintLayout) view, buttonsLayout, description, firstButton, image, secondButton, title, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName may itself throw Resources.NotFoundException if id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityErrorBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, so the caller must attach getRoot() before it is shown.
        return bind(inflater.inflate(BarcodeLayouts.meli_scan_barcode_ui_barcode_activity_error, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
