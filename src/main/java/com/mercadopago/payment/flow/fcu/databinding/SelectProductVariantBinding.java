/*
 * Binds the product variant picker layout: an add button, a cancel image, a recycler list, a
 * separator and a title, each found by id under a ConstraintLayout root. inflate builds the layout
 * detached from a parent. bind checks the five ids in order, returning a binding only when all are
 * present and otherwise throwing with the first missing id's resource name.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class SelectProductVariantBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton addProductVariantsButton;

    public final ImageView cancelButton;

    public final RecyclerView pointRecyclerView;

    public final View separator;

    private SelectProductVariantBinding(ConstraintLayout rootView, AndesButton andesButton, ImageView imageView, RecyclerView recyclerView, View view, AndesTextView andesTextView) {
        this.root = rootView;
        this.addProductVariantsButton = andesButton;
        this.cancelButton = imageView;
        this.pointRecyclerView = recyclerView;
        this.separator = view;
    }

    public static SelectProductVariantBinding bind(View rootView) {
        int viewId = FcuViewIds.btnAddProductVariants;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
        if (andesButton != null) {
            viewId = FcuViewIds.btnCancel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imageView != null) {
                viewId = FcuViewIds.point_recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    viewId = FcuViewIds.separatorList;
                    // The separator is looked up as a plain View, so any view class under
                    // separatorList passes, and only its presence is checked.
                    View separatorList = ViewBindings.findChildViewById(rootView, viewId);
                    if (separatorList != null) {
                        viewId = FcuViewIds.txtTitle;
                        // The title has to be an AndesTextView under txtTitle, and a view of
                        // another class there throws ClassCastException.
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (andesTextView != null) {
                            return new SelectProductVariantBinding((ConstraintLayout) rootView, andesButton, imageView, recyclerView, separatorList, andesTextView);
                        }
                    }
                }
            }
        }
        // If btnAddProductVariants is missing, viewId still has its first value and the message
        // names it, so the first failing id is always the one reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectProductVariantBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_select_product_variant, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
