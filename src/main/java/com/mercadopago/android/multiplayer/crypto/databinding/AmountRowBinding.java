/*
 * Holds typed references to the views of the crypto_amount_row layout, so callers can reach the
 * currency icon, loading indicator and amount texts without repeated lookups. inflate builds the
 * layout with no parent and passes its root to bind. bind finds each required child by id and
 * builds an instance only when all five are found. A missing child stops the lookups at that point
 * and raises a NullPointerException naming the resource, so a layout edit that drops or renames
 * one of these ids fails on the first bind.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;
import com.mercadopago.android.multiplayer.crypto.views.CryptoTextViewRolling;

/**
 * The fields are final and set once in the constructor, so after a successful bind each one points
 * to a view inside rootView and none is null.
 */
public final class AmountRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgCryptoCurrency;
    public final AndesProgressIndicatorIndeterminate loadingAmount;
    public final AndesTextView txtCurrencyAmount;
    public final CryptoTextViewRolling txtLocalCurrencyAmount;
    public final AndesTextView txtLocalCurrencyId;

    private AmountRowBinding(
        LinearLayout rootView,
        ImageView imgCryptoCurrency,
        AndesProgressIndicatorIndeterminate loadingAmount,
        AndesTextView txtCurrencyAmount,
        CryptoTextViewRolling txtLocalCurrencyAmount,
        AndesTextView txtLocalCurrencyId) {
        this.rootView = rootView;
        this.imgCryptoCurrency = imgCryptoCurrency;
        this.loadingAmount = loadingAmount;
        this.txtCurrencyAmount = txtCurrencyAmount;
        this.txtLocalCurrencyAmount = txtLocalCurrencyAmount;
        this.txtLocalCurrencyId = txtLocalCurrencyId;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A null parent with attachToRoot false returns the inflated root itself, detached, so the
     * caller must add getRoot() to a container.
     */
    public static AmountRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_amount_row, null, false));
    }

    public static AmountRowBinding bind(View rootView) {
        // id always holds the id of the latest lookup, and break leaves it unchanged, so the
        // exception names the first child that failed. If both loading_amount and
        // txt_local_currency_id were missing, loading_amount is reported because it is checked
        // first.
        int id;
        missingId: {
            id = R.id.img_crypto_currency;
            ImageView imgCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imgCryptoCurrency == null) {
                break missingId;
            }

            id = R.id.loading_amount;
            AndesProgressIndicatorIndeterminate loadingAmount = ViewBindings.findChildViewById(rootView, id);
            if (loadingAmount == null) {
                break missingId;
            }

            id = R.id.txt_currency_amount;
            AndesTextView txtCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrencyAmount == null) {
                break missingId;
            }

            id = R.id.txt_local_currency_amount;
            CryptoTextViewRolling txtLocalCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtLocalCurrencyAmount == null) {
                break missingId;
            }

            id = R.id.txt_local_currency_id;
            AndesTextView txtLocalCurrencyId = ViewBindings.findChildViewById(rootView, id);
            if (txtLocalCurrencyId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of returning a binding.
            return new AmountRowBinding((LinearLayout) rootView, imgCryptoCurrency, loadingAmount,
                txtCurrencyAmount, txtLocalCurrencyAmount, txtLocalCurrencyId);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
