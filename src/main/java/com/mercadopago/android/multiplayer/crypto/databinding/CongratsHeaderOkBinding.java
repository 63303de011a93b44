/*
 * Binds the crypto_congrats_header_ok layout: a title plus a currency block made of an image, its
 * container, a status colour frame and a status icon. inflate creates the view tree with no
 * parent, and bind fills all five fields through id lookups. It returns an instance only when
 * every lookup succeeds. The first lookup that fails ends the labelled block, and the method
 * throws a NullPointerException naming that resource, so callers never receive a partly filled
 * binding.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * All six fields are final and set together in the private constructor; bind is the only way to
 * create an instance.
 */
public final class CongratsHeaderOkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView congratsHeaderOkCurrency;
    public final ConstraintLayout congratsHeaderOkCurrencyContainer;
    public final FrameLayout congratsHeaderOkCurrencyStatusColor;
    public final AndesThumbnail congratsHeaderOkCurrencyStatusIcon;
    public final AndesTextView congratsHeaderOkTitle;

    private CongratsHeaderOkBinding(
        ConstraintLayout rootView,
        ImageView congratsHeaderOkCurrency,
        ConstraintLayout congratsHeaderOkCurrencyContainer,
        FrameLayout congratsHeaderOkCurrencyStatusColor,
        AndesThumbnail congratsHeaderOkCurrencyStatusIcon,
        AndesTextView congratsHeaderOkTitle) {
        this.rootView = rootView;
        this.congratsHeaderOkCurrency = congratsHeaderOkCurrency;
        this.congratsHeaderOkCurrencyContainer = congratsHeaderOkCurrencyContainer;
        this.congratsHeaderOkCurrencyStatusColor = congratsHeaderOkCurrencyStatusColor;
        this.congratsHeaderOkCurrencyStatusIcon = congratsHeaderOkCurrencyStatusIcon;
        this.congratsHeaderOkTitle = congratsHeaderOkTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The inflated root is not attached to any parent, so layout parameters from a future
     * container are not applied until the caller adds getRoot() to one.
     */
    public static CongratsHeaderOkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_congrats_header_ok, null, false));
    }

    public static CongratsHeaderOkBinding bind(View rootView) {
        int id;
        // A failed check uses break to skip the return statement and reach the error code below
        // the block, with id still set to the failing lookup. Reordering these steps changes which
        // id is reported when several are missing.
        missingId: {
            id = R.id.congrats_header_ok_currency;
            ImageView congratsHeaderOkCurrency = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderOkCurrency == null) {
                break missingId;
            }

            // The container is found by id like the other children, so
            // congrats_header_ok_currency_container must be on a view below the root, not on the
            // root itself.
            id = R.id.congrats_header_ok_currency_container;
            ConstraintLayout congratsHeaderOkCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderOkCurrencyContainer == null) {
                break missingId;
            }

            id = R.id.congrats_header_ok_currency_status_color;
            FrameLayout congratsHeaderOkCurrencyStatusColor = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderOkCurrencyStatusColor == null) {
                break missingId;
            }

            id = R.id.congrats_header_ok_currency_status_icon;
            AndesThumbnail congratsHeaderOkCurrencyStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderOkCurrencyStatusIcon == null) {
                break missingId;
            }

            id = R.id.congrats_header_ok_title;
            AndesTextView congratsHeaderOkTitle = ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderOkTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type in the layout makes this
            // cast throw ClassCastException.
            return new CongratsHeaderOkBinding((ConstraintLayout) rootView, congratsHeaderOkCurrency,
                congratsHeaderOkCurrencyContainer, congratsHeaderOkCurrencyStatusColor,
                congratsHeaderOkCurrencyStatusIcon, congratsHeaderOkTitle);
        }
        // For example, a missing status icon produces a message ending in the full resource name
        // of congrats_header_ok_currency_status_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
