/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing a single
 * AndesTextView title. inflate builds the view tree and hands it to bind, which looks the title up
 * by ID and either wraps root and title together or throws when the title is absent.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetTitleSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView bottomSheetAccountsTitle;

    private BottomSheetTitleSectionBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.bottomSheetAccountsTitle = andesTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add getRoot() to a container itself.
     */
    public static BottomSheetTitleSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.bottom_sheet_title_section, null, false));
    }

    public static BottomSheetTitleSectionBinding bind(View view) {
        int id = IdResources.bottom_sheet_accounts_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            // The root cast throws ClassCastException if view is not a ConstraintLayout, so bind
            // only accepts a root of that class.
            return new BottomSheetTitleSectionBinding((ConstraintLayout) view, andesTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
