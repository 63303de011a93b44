/*
 * Binds a bottom-sheet item made of a single button under a ConstraintLayout root. inflate creates
 * the layout unattached and passes it to bind, which requires the one button id to resolve and
 * otherwise throws a NullPointerException naming that id.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetButtonItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton bottomSheetButtonItem;

    private BottomSheetButtonItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AndesButton bottomSheetButtonItem) {
        this.rootView = rootView;
        this.bottomSheetButtonItem = bottomSheetButtonItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.bottom_sheet_buttom_item, null, false));
    }

    @NonNull
    public static BottomSheetButtonItemBinding bind(@NonNull View rootView) {
        int id = IdResources.bottom_sheet_button_item;
        AndesButton bottomSheetButtonItem =
                (AndesButton) ViewBindings.findChildViewById(rootView, id);
        // With a single lookup there is no nesting, and id is never reassigned, so the message
        // always names the button id.
        if (bottomSheetButtonItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the button is found, so a root of the wrong type that also
        // lacks the button reports the missing button first.
        return new BottomSheetButtonItemBinding((ConstraintLayout) rootView, bottomSheetButtonItem);
    }
}
