/*
 * Wraps the crypto_exchange_rate_row layout, which shows an exchange rate through two text views:
 * one for the crypto currency and one for the fiat currency. inflate builds a detached root, and
 * bind finds both text views by id. It returns an instance only if both exist and otherwise throws
 * a NullPointerException with the missing resource name.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * Both text fields are final and non-null after bind succeeds, and both sit inside rootView.
 */
public final class ExchangeRateRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView congratsExchangeRateCryptoCurrency;
    public final AndesTextView congratsExchangeRateFiatCurrency;

    private ExchangeRateRowBinding(
        LinearLayout rootView,
        AndesTextView congratsExchangeRateCryptoCurrency,
        AndesTextView congratsExchangeRateFiatCurrency) {
        this.rootView = rootView;
        this.congratsExchangeRateCryptoCurrency = congratsExchangeRateCryptoCurrency;
        this.congratsExchangeRateFiatCurrency = congratsExchangeRateFiatCurrency;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ExchangeRateRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_exchange_rate_row, null, false));
    }

    /**
     * The crypto currency view is checked before the fiat one, so if both are missing only
     * congrats_exchange_rate_crypto_currency is reported.
     */
    public static ExchangeRateRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.congrats_exchange_rate_crypto_currency;
            AndesTextView congratsExchangeRateCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
            if (congratsExchangeRateCryptoCurrency == null) {
                break missingId;
            }

            id = R.id.congrats_exchange_rate_fiat_currency;
            AndesTextView congratsExchangeRateFiatCurrency = ViewBindings.findChildViewById(rootView, id);
            if (congratsExchangeRateFiatCurrency == null) {
                break missingId;
            }

            // A root other than LinearLayout makes this cast throw ClassCastException.
            return new ExchangeRateRowBinding((LinearLayout) rootView,
                congratsExchangeRateCryptoCurrency, congratsExchangeRateFiatCurrency);
        }
        // id still holds the id whose lookup returned null, because break leaves the block right
        // after that assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
