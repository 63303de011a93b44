/*
 * Binds a PDF preview screen whose root is a MotionLayout, exposing the single preview image. bind
 * throws a NullPointerException when that image is absent, and inflate inflates the layout
 * detached and binds it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class PdfPreviewBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView pdfPreview;

    private PdfPreviewBinding(
        @NonNull final MotionLayout rootView,
        @NonNull final ImageView pdfPreview
    ) {
        this.rootView = rootView;
        this.pdfPreview = pdfPreview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfPreviewBinding bind(@NonNull final View rootView) {
        // Only one ID is checked, so any failure message always names Ids.pdfPreview.
        int id = Ids.pdfPreview;
        final ImageView pdfPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (pdfPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the root to be a MotionLayout; any other root type throws ClassCastException.
        return new PdfPreviewBinding((MotionLayout) rootView, pdfPreview);
    }

    @NonNull
    public static PdfPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters are not applied until the caller
        // attaches it.
        return bind(inflater.inflate(Layouts.activity_pdf_preview, null, false));
    }
}
