/*
 * Binds the dashboard's empty-state card, an illustration and a call-to-action button, to typed
 * references. inflate creates the card without a parent and passes it to bind, which needs both
 * views beneath the root before it builds the binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration;
import com.mercadopago.android.moneyin.v2.R;

public final class DebinDashboardEmptyStateBinding implements ViewBinding {
    public final CardView rootView;
    public final AndesButton emptyStateCta;
    public final AndesEmptyStateIllustration emptyStateIllustration;

    private DebinDashboardEmptyStateBinding(CardView cardView, AndesButton andesButton, AndesEmptyStateIllustration andesEmptyStateIllustration) {
        this.rootView = cardView;
        this.emptyStateCta = andesButton;
        this.emptyStateIllustration = andesEmptyStateIllustration;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DebinDashboardEmptyStateBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyin_v2_debin_dashboard_emptystate, null, false));
    }

    public static DebinDashboardEmptyStateBinding bind(View view) {
        // Lookups go button first, then illustration, and id follows along, so a failure names the
        // view that was absent; if both are missing, only the button's ID appears in the message.
        int id = R.id.button;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = R.id.illustration;
            AndesEmptyStateIllustration andesEmptyStateIllustration = (AndesEmptyStateIllustration) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (andesEmptyStateIllustration != null) {
                // The root is cast to CardView, so a layout whose root is another type fails with
                // ClassCastException rather than with the missing-view NullPointerException.
                return new DebinDashboardEmptyStateBinding((CardView) view, andesButton, andesEmptyStateIllustration);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
