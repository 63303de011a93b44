/*
 * Binds the extra-method layout: an image and an AndesTextView under a ConstraintLayout root. bind
 * looks up the image and then the text, and throws a NullPointerException naming the first absent
 * id. The dashboard activity binding calls bind on its left and right included layouts, so this
 * check also runs whenever the whole dashboard is bound, while inflate builds a standalone copy
 * with no parent.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class TransfersDashboardExtraMethodBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView extraMethodImage;
    public final AndesTextView extraMethodText;

    private TransfersDashboardExtraMethodBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.extraMethodImage = imageView;
        this.extraMethodText = andesTextView;
    }

    public static TransfersDashboardExtraMethodBinding bind(View view) {
        // Because id is overwritten before the text lookup, a missing image reports
        // extra_method_image and a missing text reports extra_method_text.
        int id = TransfersViewIds.extra_method_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = TransfersViewIds.extra_method_text;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                // The root must be a ConstraintLayout; any other type throws ClassCastException
                // here.
                return new TransfersDashboardExtraMethodBinding((ConstraintLayout) view, imageView, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersDashboardExtraMethodBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_extra_method, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
