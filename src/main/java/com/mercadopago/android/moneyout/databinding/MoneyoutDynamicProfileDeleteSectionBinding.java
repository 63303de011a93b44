/*
 * Binds the delete-section layout, whose ConstraintLayout root holds one required button found by
 * the delete ID. inflate builds a detached tree and hands it to bind, which throws
 * NullPointerException naming the resource when the button is absent.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class MoneyoutDynamicProfileDeleteSectionBinding implements ViewBinding {

    @NonNull
    public final AndesButton deleteButton;

    @NonNull
    public final ConstraintLayout rootView;

    private MoneyoutDynamicProfileDeleteSectionBinding(@NonNull final ConstraintLayout rootView,
                                                       @NonNull final AndesButton deleteButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static MoneyoutDynamicProfileDeleteSectionBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            // This is the only lookup here; a null result breaks to the exception, with id still
            // holding this ID for the message.
            id = ViewIds.delete;
            AndesButton deleteButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top-level view is not a
            // ConstraintLayout fails here with ClassCastException.
            return new MoneyoutDynamicProfileDeleteSectionBinding((ConstraintLayout) rootView, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MoneyoutDynamicProfileDeleteSectionBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        // Inflated without a parent, so the returned binding's root is not yet attached anywhere.
        return bind(inflater.inflate(LayoutResources.moneyout_dynamic_profile_delete_section, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
