/*
 * Binds the QR code reference layout: a QR image, a QR container, a numeric code container and
 * three text labels under a LinearLayout root. inflate builds the tree with no parent and passes
 * it to bind, which looks up the six children in a fixed order. When all of them are found, bind
 * hands them and the root to the private constructor. The first missing id stops the lookups and
 * becomes the resource name in the NullPointerException message.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;

public final class InsituQrCodeReferenceComponentBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final LinearLayout numericCodeContainer;
    
    public final AndesTextView numericCodeFallbackLabel;
    
    public final AndesTextView numericCodeReferenceLabel;
    
    public final LinearLayout qrCodeContainer;
    
    public final AndesTextView qrCodeFallbackLabel;
    
    public final ImageView qrCodeIcon;

    /**
     * The parameter order differs from the field order. The constructor assigns by name, so any
     * change to the order here must be matched in the call inside bind.
     */
    private InsituQrCodeReferenceComponentBinding(
            LinearLayout root,
            ImageView qrCodeIcon,
            LinearLayout numericCodeContainer,
            LinearLayout qrCodeContainer,
            AndesTextView numericCodeFallbackLabel,
            AndesTextView numericCodeReferenceLabel,
            AndesTextView qrCodeFallbackLabel
    ) {
        this.root = root;
        this.qrCodeIcon = qrCodeIcon;
        this.numericCodeContainer = numericCodeContainer;
        this.qrCodeContainer = qrCodeContainer;
        this.numericCodeFallbackLabel = numericCodeFallbackLabel;
        this.numericCodeReferenceLabel = numericCodeReferenceLabel;
        this.qrCodeFallbackLabel = qrCodeFallbackLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituQrCodeReferenceComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_qr_code_reference_component, null, false));
    }

    public static InsituQrCodeReferenceComponentBinding bind(View rootView) {
        // Reassigned before each lookup so that the error path reports the id that actually
        // failed.
        int id;
        // A break anywhere in this block jumps past the return to the exception below. With both
        // the QR image and a label missing, only img_qr_code_reference is reported.
        missingId: {
            id = ViewIds.img_qr_code_reference;
            ImageView qrCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_numeric_code_container;
            LinearLayout numericCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (numericCodeContainer == null) {
                break missingId;
            }

            id = ViewIds.ll_qr_code_container;
            LinearLayout qrCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeContainer == null) {
                break missingId;
            }

            id = ViewIds.tv_numeric_code_fallback_label;
            AndesTextView numericCodeFallbackLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (numericCodeFallbackLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_numeric_code_reference;
            // The numeric code layout uses the same id. Because the search is limited to the views
            // below rootView, this returns the label inside this tree.
            AndesTextView numericCodeReferenceLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (numericCodeReferenceLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_qr_code_fallback_label;
            AndesTextView qrCodeFallbackLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeFallbackLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field order. The root
            // cast comes last, so a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new InsituQrCodeReferenceComponentBinding((LinearLayout) rootView, qrCodeIcon, numericCodeContainer, qrCodeContainer, numericCodeFallbackLabel, numericCodeReferenceLabel, qrCodeFallbackLabel);
        }
        // Turns the failing id into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
