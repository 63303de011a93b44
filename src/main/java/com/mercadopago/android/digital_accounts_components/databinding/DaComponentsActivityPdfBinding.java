/*
 * Binds a screen layout rooted at a ConstraintLayout that holds a Toolbar and a RecyclerView.
 * inflate produces the tree, and bind finds the recycler first and then the toolbar, throwing a
 * NullPointerException for the first one that is missing.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class DaComponentsActivityPdfBinding implements ViewBinding {
    public final RecyclerView pdfRecyclerView;
    /**
     * This is the androidx Toolbar, not the platform android.widget.Toolbar; a platform Toolbar
     * with this ID would fail the cast.
     */
    public final Toolbar pdfToolbar;
    public final ConstraintLayout rootView;

    private DaComponentsActivityPdfBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.pdfRecyclerView = recyclerView;
        this.pdfToolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DaComponentsActivityPdfBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, so the caller attaches getRoot() itself, for example through
        // setContentView.
        return bind(layoutInflater.inflate(LayoutResources.da_components_activity_pdf, null, false));
    }

    public static DaComponentsActivityPdfBinding bind(View view) {
        int id = IdResources.pdf_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = IdResources.pdf_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new DaComponentsActivityPdfBinding((ConstraintLayout) view, recyclerView, toolbar);
            }
        }
        // If the recycler is missing, id still holds pdf_recycler_view and the toolbar is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
