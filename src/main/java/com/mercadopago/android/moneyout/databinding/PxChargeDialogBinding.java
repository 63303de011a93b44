/*
 * Binds a dialog layout with a ConstraintLayout root and three required children: the message, the
 * title, and a divider. inflate builds the tree without a parent and hands it to bind. bind checks
 * the three ids in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_px_charge_dialog layout. */
public final class PxChargeDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView message;

    public final TextView title;

    /**
     * Typed as a plain View, so any view type that carries the top_divider id satisfies the
     * lookup.
     */
    public final View topDivider;

    private PxChargeDialogBinding(
        ConstraintLayout rootView,
        TextView message,
        TextView title,
        View topDivider
    ) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Order is message, title, divider. Example: if message and divider are both absent, message
     * is checked first, so the error names message.
     */
    public static PxChargeDialogBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.top_divider;
            View topDivider = ViewBindings.findChildViewById(view, id);
            if (topDivider == null) {
                break missingId;
            }

            // The root is cast only once all three lookups have succeeded.
            return new PxChargeDialogBinding((ConstraintLayout) view, message, title, topDivider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is returned unattached; the caller places it, such as inside a dialog.
     */
    public static PxChargeDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_px_charge_dialog, null, false));
    }
}
