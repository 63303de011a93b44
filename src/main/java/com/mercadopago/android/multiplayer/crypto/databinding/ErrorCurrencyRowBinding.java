/*
 * Binds the crypto_error_currency_row layout: a currency image, a status colour frame and a status
 * icon, each found by id below the root. The container field is the root view itself, obtained by
 * casting instead of by id, because the child lookup only searches beneath the root. As a result,
 * congratsHeaderErrorCurrencyContainer and rootView refer to the same object. bind throws a
 * NullPointerException naming the first missing child, and otherwise returns a fully populated
 * instance.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * Code that changes congratsHeaderErrorCurrencyContainer, such as its padding or visibility, is
 * changing rootView too, since both fields hold the same view.
 */
public final class ErrorCurrencyRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView congratsHeaderErrorCurrency;
    public final ConstraintLayout congratsHeaderErrorCurrencyContainer;
    public final FrameLayout congratsHeaderErrorCurrencyStatusColor;
    public final AndesThumbnail congratsHeaderErrorCurrencyStatusIcon;

    private ErrorCurrencyRowBinding(
        ConstraintLayout rootView,
        ImageView congratsHeaderErrorCurrency,
        ConstraintLayout congratsHeaderErrorCurrencyContainer,
        FrameLayout congratsHeaderErrorCurrencyStatusColor,
        AndesThumbnail congratsHeaderErrorCurrencyStatusIcon) {
        this.rootView = rootView;
        this.congratsHeaderErrorCurrency = congratsHeaderErrorCurrency;
        this.congratsHeaderErrorCurrencyContainer = congratsHeaderErrorCurrencyContainer;
        this.congratsHeaderErrorCurrencyStatusColor = congratsHeaderErrorCurrencyStatusColor;
        this.congratsHeaderErrorCurrencyStatusIcon = congratsHeaderErrorCurrencyStatusIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without a parent, and the detached root is passed straight to bind.
     */
    public static ErrorCurrencyRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_error_currency_row, null, false));
    }

    public static ErrorCurrencyRowBinding bind(View rootView) {
        int id;
        missingId: {
            // The currency image is checked first; if it is missing, the error names it even if
            // the status views are missing too.
            id = R.id.congrats_header_error_currency;
            ImageView congratsHeaderErrorCurrency = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderErrorCurrency == null) {
                break missingId;
            }

            // The root layout itself serves as the currency container.
            ConstraintLayout congratsHeaderErrorCurrencyContainer = (ConstraintLayout) rootView;

            // The container step does no lookup, so it cannot fail. id moves directly from the
            // currency image to the status colour frame.
            id = R.id.congrats_header_error_currency_status_color;
            FrameLayout congratsHeaderErrorCurrencyStatusColor = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderErrorCurrencyStatusColor == null) {
                break missingId;
            }

            id = R.id.congrats_header_error_currency_status_icon;
            AndesThumbnail congratsHeaderErrorCurrencyStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderErrorCurrencyStatusIcon == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here and again for the container, so the root
            // must be a ConstraintLayout or ClassCastException is thrown.
            return new ErrorCurrencyRowBinding((ConstraintLayout) rootView,
                congratsHeaderErrorCurrency, congratsHeaderErrorCurrencyContainer,
                congratsHeaderErrorCurrencyStatusColor, congratsHeaderErrorCurrencyStatusIcon);
        }
        // id is the last id assigned before the break, so the message names exactly the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
