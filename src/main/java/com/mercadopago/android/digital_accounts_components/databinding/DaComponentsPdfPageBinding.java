/*
 * Binds the da_components_pdf_page layout: a ConstraintLayout root holding one required image view
 * under page_container. inflate creates the layout with no parent and hands it to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * View binding for the <i>da_components_pdf_page</i> layout.
 */
public final class DaComponentsPdfPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView pageContainer;

    private DaComponentsPdfPageBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView pageContainer) {
        this.root = root;
        this.pageContainer = pageContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DaComponentsPdfPageBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.da_components_pdf_page, null, false));
    }

    /**
     * Performs one lookup and throws NullPointerException naming page_container if it is absent.
     */
    @NonNull
    public static DaComponentsPdfPageBinding bind(@NonNull final View view) {
        final int id = IdResources.page_container;
        final ImageView pageContainer = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (pageContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's top
        // element is another type.
        return new DaComponentsPdfPageBinding((ConstraintLayout) view, pageContainer);
    }
}
