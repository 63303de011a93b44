/*
 * Binds the clipboard component layout: a ConstraintLayout root that also serves as container,
 * holding one RecyclerView for the body and one for the footer. inflate creates the layout
 * unattached. bind checks the body list before the footer list and builds the binding only when
 * both exist.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ClipboardComponentBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Same object as root, since bind passes the root view for both.
     */
    public final ConstraintLayout container;

    public final RecyclerView recyclerViewClipboardBody;

    public final RecyclerView recyclerViewClipboardFooter;

    private ClipboardComponentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.recyclerViewClipboardBody = recyclerView;
        this.recyclerViewClipboardFooter = recyclerView2;
    }

    public static ClipboardComponentBinding bind(View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when both lists are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = IdResources.recycler_view_clipboard_body;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = IdResources.recycler_view_clipboard_footer;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView2 != null) {
                RecyclerView recyclerView3 = recyclerView2;
                return new ClipboardComponentBinding(constraintLayout, constraintLayout, recyclerView, recyclerView3);
            }
        }
        // i names recycler_view_clipboard_footer only when the body list was found; otherwise it
        // names the body ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ClipboardComponentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_clipboard_component, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
