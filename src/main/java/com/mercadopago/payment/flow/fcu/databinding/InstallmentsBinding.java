/*
 * Binds an installments section made of two text views, a help button, a RecyclerView and the
 * CardView around it, all required. bind is the only factory and it does not cast its root.
 * Callers therefore pass a view already created elsewhere, of any type, and getRoot returns that
 * same view.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

public final class InstallmentsBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    public final AndesTextView installmentSubtitle;

    public final AndesTextView installmentTitle;

    public final ImageButton installmentsHelpButton;

    public final RecyclerView installmentsRecycler;

    public final CardView installmentsRecyclerContainer;

    private InstallmentsBinding(View view, AndesTextView andesTextView, AndesTextView andesTextView2, ImageButton imageButton, RecyclerView recyclerView, CardView cardView) {
        this.rootView = view;
        this.installmentSubtitle = andesTextView;
        this.installmentTitle = andesTextView2;
        this.installmentsHelpButton = imageButton;
        this.installmentsRecycler = recyclerView;
        this.installmentsRecyclerContainer = cardView;
    }

    /**
     * Lookups run in field order, from installmentSubtitle to installmentsRecyclerContainer. id
     * tracks the one being tried, so if installmentsHelpButton is absent the exception names it
     * and the RecyclerView and CardView are not searched.
     */
    public static InstallmentsBinding bind(View view) {
        int id = FcuViewIds.installmentSubtitle;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = FcuViewIds.installmentTitle;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = FcuViewIds.installmentsHelpButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton != null) {
                    id = FcuViewIds.installmentsRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = FcuViewIds.installmentsRecyclerContainer;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                        if (cardView != null) {
                            // The root is kept as the plain View passed in, so it cannot cause a
                            // ClassCastException; only the child casts can fail that way.
                            return new InstallmentsBinding(view, andesTextView, andesTextView2, imageButton, recyclerView, cardView);
                        }
                    }
                }
            }
        }
        // The message uses the full package:type/entry name from getResourceName, which throws a
        // Resources.NotFoundException of its own if id is not a defined resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
