/*
 * Gives typed access to the single message component of the alert layout: bind looks it up under
 * andes_message and throws with that ID's name if it is absent, while inflate builds the layout
 * detached and passes it to bind.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.message.AndesMessage;

public final class TransferExperienceAlertBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final AndesMessage message;

    private TransferExperienceAlertBinding(LinearLayout root, AndesMessage message) {
        this.root = root;
        this.message = message;
    }

    public static TransferExperienceAlertBinding bind(View view) {
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.andes_message;
        AndesMessage message = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (message != null) {
            // The cast requires the layout's top view to be a LinearLayout; getRoot returns this
            // same object.
            return new TransferExperienceAlertBinding((LinearLayout) view, message);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TransferExperienceAlertBinding inflate(LayoutInflater inflater) {
        // The view is not attached to any parent; callers must add getRoot() themselves.
        View view = inflater.inflate(com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_transfer_experience_alert, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
