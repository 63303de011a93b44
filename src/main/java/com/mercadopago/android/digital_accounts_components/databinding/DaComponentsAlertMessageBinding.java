/*
 * Binds a layout whose root is a LinearLayout, unlike the ConstraintLayout roots of the other
 * bindings here, and wraps the single AndesMessage inside it. inflate creates the tree, and bind
 * resolves the message by ID or throws a NullPointerException naming it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class DaComponentsAlertMessageBinding implements ViewBinding {
    public final AndesMessage alertDialog;
    public final LinearLayout rootView;

    private DaComponentsAlertMessageBinding(LinearLayout linearLayout, AndesMessage andesMessage) {
        this.rootView = linearLayout;
        this.alertDialog = andesMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DaComponentsAlertMessageBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the caller must attach the returned root.
        return bind(layoutInflater.inflate(LayoutResources.da_components_alert_message, null, false));
    }

    public static DaComponentsAlertMessageBinding bind(View view) {
        int id = IdResources.alert_dialog;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            // Casting to LinearLayout means a root of any other class throws ClassCastException
            // even when the message is present.
            return new DaComponentsAlertMessageBinding((LinearLayout) view, andesMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
