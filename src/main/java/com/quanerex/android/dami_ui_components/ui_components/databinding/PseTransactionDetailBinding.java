/*
 * Holds one inflated PSE transaction-detail tree: the root LinearLayout, three plain Views and
 * seven TextViews. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up all ten ids in a fixed order, backgrounds first and then texts, and calls the private
 * constructor only if every one is found; the first absent id ends the lookup with a
 * NullPointerException naming it. The fields are public and final, so callers work on the views
 * directly through one binding.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_pse_transaction_detail, the way view binding generates it, with the views PseTransactionDetail
 * reads: the three tinted backgrounds and the seven texts.
 */
public final class PseTransactionDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup. For all three
     * backgrounds, no cast to a narrower type can fail.
     */
    @NonNull
    public final View firstBackground;

    @NonNull
    public final View secondBackground;

    @NonNull
    public final View thirdBackground;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView originBankText;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView identificationText;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView destinationBankText;

    /**
     * Takes the ten children in the same order bind finds them. Only bind calls it, after every
     * null check has passed.
     */
    private PseTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull View firstBackground, @NonNull View secondBackground, @NonNull View thirdBackground, @NonNull TextView amountText, @NonNull TextView fromText, @NonNull TextView originBankText, @NonNull TextView accountText, @NonNull TextView identificationText, @NonNull TextView destinationText, @NonNull TextView destinationBankText) {
        this.rootView = rootView;
        this.firstBackground = firstBackground;
        this.secondBackground = secondBackground;
        this.thirdBackground = thirdBackground;
        this.amountText = amountText;
        this.fromText = fromText;
        this.originBankText = originBankText;
        this.accountText = accountText;
        this.identificationText = identificationText;
        this.destinationText = destinationText;
        this.destinationBankText = destinationBankText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PseTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are made for the root, so its declared width and height
        // are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PseTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dami_ui_components_pse_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PseTransactionDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Lookups run in this order and stop at the first null, so this order decides which id the
        // error names when several are missing.
        id = R.id.first_background;
        View firstBackground = ViewBindings.findChildViewById(rootView, id);
        if (firstBackground == null) {
            break missingId;
        }

        id = R.id.second_background;
        View secondBackground = ViewBindings.findChildViewById(rootView, id);
        if (secondBackground == null) {
            break missingId;
        }

        id = R.id.third_background;
        View thirdBackground = ViewBindings.findChildViewById(rootView, id);
        if (thirdBackground == null) {
            break missingId;
        }

        id = R.id.amount_text;
        // A view with this id that is not a TextView makes the generic lookup's cast throw
        // ClassCastException here, not the missing-view error.
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            break missingId;
        }

        id = R.id.from_text;
        TextView fromText = ViewBindings.findChildViewById(rootView, id);
        if (fromText == null) {
            break missingId;
        }

        id = R.id.origin_bank_text;
        TextView originBankText = ViewBindings.findChildViewById(rootView, id);
        if (originBankText == null) {
            break missingId;
        }

        id = R.id.account_text;
        TextView accountText = ViewBindings.findChildViewById(rootView, id);
        if (accountText == null) {
            break missingId;
        }

        id = R.id.identification_text;
        TextView identificationText = ViewBindings.findChildViewById(rootView, id);
        if (identificationText == null) {
            break missingId;
        }

        id = R.id.destination_text;
        TextView destinationText = ViewBindings.findChildViewById(rootView, id);
        if (destinationText == null) {
            break missingId;
        }

        id = R.id.destination_bank_text;
        TextView destinationBankText = ViewBindings.findChildViewById(rootView, id);
        if (destinationBankText == null) {
            break missingId;
        }

        // Reached only once all ten lookups have succeeded. The root cast throws
        // ClassCastException if bind was given a view whose class is not LinearLayout.
        return new PseTransactionDetailBinding((LinearLayout) rootView, firstBackground, secondBackground, thirdBackground, amountText, fromText, originBankText, accountText, identificationText, destinationText, destinationBankText);
        }
        // Example: with all three backgrounds present but amount_text absent, id still holds
        // R.id.amount_text. The views already found are dropped, and the message ends in that
        // entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
