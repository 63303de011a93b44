/*
 * Binds a header layout with a LinearLayout root and one required title text view. inflate builds
 * the tree without a parent and passes it to bind, which either builds the binding or throws with
 * the resource name of the missing id.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_transfercheckout_header_component layout.
 */
public final class TransferCheckoutHeaderComponentBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Title text view found by the headerTitle id, which is written in camel case, unlike the
     * underscore ids in the neighbouring bindings.
     */
    public final AndesTextView headerTitle;

    private TransferCheckoutHeaderComponentBinding(
        LinearLayout rootView,
        AndesTextView headerTitle
    ) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A single lookup decides the outcome: if headerTitle is found, the root is cast to
     * LinearLayout and the binding is built.
     */
    public static TransferCheckoutHeaderComponentBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.headerTitle;
            AndesTextView headerTitle = ViewBindings.findChildViewById(view, id);
            if (headerTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the title
            // lookup has passed.
            return new TransferCheckoutHeaderComponentBinding((LinearLayout) view, headerTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The returned root has no parent until a caller adds it.
     */
    public static TransferCheckoutHeaderComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_header_component, null, false));
    }
}
