/*
 * Wraps a ConstraintLayout root that holds an icon and a text view. inflate builds the layout
 * detached from any parent and hands it to bind. bind casts the root and resolves the two children
 * by id, throwing an exception that names the first one missing.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class MoneyAmountBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppCompatImageView moneyAmountIcon;

    @NonNull
    public final AndesTextView moneyAmountText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootContainer receives the same object as rootView from bind and is not stored; only the
     * root and the two children become fields.
     */
    private MoneyAmountBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout rootContainer, @NonNull final AppCompatImageView moneyAmountIcon, @NonNull final AndesTextView moneyAmountText) {
        this.rootView = rootView;
        this.moneyAmountIcon = moneyAmountIcon;
        this.moneyAmountText = moneyAmountText;
    }

    @NonNull
    public static MoneyAmountBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if both children exist.
        final ConstraintLayout container = (ConstraintLayout) rootView;
        int id = Id.money_amount_icon;
        final AppCompatImageView moneyAmountIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (moneyAmountIcon != null) {
            // Reached only once the icon is found; if just the text is missing, id now holds
            // Id.money_amount_text and the exception names it.
            id = Id.money_amount_text;
            final AndesTextView moneyAmountText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moneyAmountText != null) {
                return new MoneyAmountBinding(container, container, moneyAmountIcon, moneyAmountText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MoneyAmountBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's top view
        // unattached. That view gets no LayoutParams from its layout_ attributes until a caller
        // adds it to a parent.
        final View root = inflater.inflate(LayoutResourceIds.andes_layout_money_amount, null, false);
        return MoneyAmountBinding.bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
