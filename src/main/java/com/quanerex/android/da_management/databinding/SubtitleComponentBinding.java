/*
 * Binds a subtitle component's single label under a ConstraintLayout root, with bind throwing a
 * NullPointerException when the label is absent and inflate binding a detached, freshly inflated
 * layout.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class SubtitleComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView pixQrItemSubtitle;

    private SubtitleComponentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AndesTextView pixQrItemSubtitle
    ) {
        this.rootView = rootView;
        this.pixQrItemSubtitle = pixQrItemSubtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleComponentBinding bind(@NonNull final View rootView) {
        // The field is named after this ID. It is the only lookup, so a failure always reports
        // Ids.pix_qr_item_subtitle.
        int id = Ids.pix_qr_item_subtitle;
        final AndesTextView pixQrItemSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        // With one required child, the check throws at once rather than nesting.
        if (pixQrItemSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is thrown.
        return new SubtitleComponentBinding((ConstraintLayout) rootView, pixQrItemSubtitle);
    }

    @NonNull
    public static SubtitleComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // The inflated root is not attached; the caller adds it.
        return bind(inflater.inflate(Layouts.da_management_subtitle_component, null, false));
    }
}
