/*
 * Binds an error screen laid out in a ConstraintLayout: a MeliButton to continue, an icon image
 * and two TextViews for title and description. bind looks up the four children in order and throws
 * for the first one that is missing; inflate creates the layout without a parent and passes it to
 * bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferErrorActivityBinding implements ViewBinding {

    @NonNull
    public final MeliButton continueButton;

    @NonNull
    public final AppCompatImageView iconTransferError;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView transferErrorDescription;

    @NonNull
    public final TextView transferErrorTitle;

    /**
     * Stores every found view plus the root; this constructor does not check anything, so it
     * relies on bind having confirmed all four views are non-null.
     */
    private TransferErrorActivityBinding(@NonNull ConstraintLayout rootView2, @NonNull MeliButton continueButton2, @NonNull AppCompatImageView iconTransferError2, @NonNull TextView transferErrorDescription2, @NonNull TextView transferErrorTitle2) {
        this.rootView = rootView2;
        this.continueButton = continueButton2;
        this.iconTransferError = iconTransferError2;
        this.transferErrorDescription = transferErrorDescription2;
        this.transferErrorTitle = transferErrorTitle2;
    }

    @NonNull
    public static TransferErrorActivityBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // Order of lookup: continue_button, icon_transfer_error, transfer_error_description,
        // transfer_error_title; id tracks the current one so the exception names the first gap.
        int id = ViewIds.continue_button;
        MeliButton meliButton = (MeliButton) ViewBindings.findChildViewById(view, id);
        if (meliButton != null) {
            id = ViewIds.icon_transfer_error;
            // If the icon view exists but is not an AppCompatImageView, the cast throws
            // ClassCastException rather than reporting a missing view.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = ViewIds.transfer_error_description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds.transfer_error_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout here, only after all four children
                        // were found, so a wrong root type shows up as ClassCastException at this
                        // point.
                        TransferErrorActivityBinding transferErrorActivityBinding = new TransferErrorActivityBinding((ConstraintLayout) view, meliButton, appCompatImageView, textView, textView2);
                        return transferErrorActivityBinding;
                    }
                }
            }
        }
        // Example: if the button and icon are found but the description is not, id equals
        // ViewIds.transfer_error_description and getResourceName turns it into the name used in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static TransferErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must set or add the returned
        // view.
        return bind(inflater.inflate(LayoutResources.moneyout_activity_transfer_error, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
