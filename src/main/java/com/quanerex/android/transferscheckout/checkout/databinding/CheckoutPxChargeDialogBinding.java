/*
 * Binds the charge dialog layout, a ConstraintLayout root holding a title, a message text and a
 * top divider view. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the three children in a fixed order and only then calls the private constructor, so
 * every public field is non-null on any instance it returns.
 */
package com.quanerex.android.transferscheckout.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.checkout.R;

public final class CheckoutPxChargeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Kept as a plain View; bind does no cast for it, so any view type with this id is accepted.
     */
    @NonNull
    public final View topDivider;

    private CheckoutPxChargeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView message, @NonNull TextView title, @NonNull View topDivider) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutPxChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutPxChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; addView below does the
        // attaching, and bind runs either way.
        View root = inflater.inflate(R.layout.checkout_px_charge_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutPxChargeDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labelled block leaves id holding the lookup that failed. For
        // example, if message and title resolve but top_divider does not, id is R.id.top_divider
        // and the exception below names that resource.
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            return new CheckoutPxChargeDialogBinding((ConstraintLayout) rootView, message, title,
                    topDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
