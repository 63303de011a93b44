/*
 * Binds the PSE router layout and requires a single child, the spinner, to be present. inflate
 * builds a detached tree and hands it to bind, which either builds the binding or throws naming
 * the spinner's id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseRouterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Called only from bind once the spinner has been found. Only the root is kept as a field.
     */
    private PseRouterBinding(@NonNull ConstraintLayout rootView, @NonNull AndesProgressIndicatorIndeterminate spinner) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PseRouterBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached from any parent, so the caller must attach getRoot(), and the
        // root's layout_ attributes are not applied during inflation.
        View view = inflater.inflate(LayoutIds.moneyin_v2_activity_pse_router, null, false);
        return bind(view);
    }

    @NonNull
    public static PseRouterBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The only required lookup. If it fails, the error path reports pse_router_spinner.
            id = MoneyInViewIds.pse_router_spinner;
            AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
            if (spinner != null) {
                // The root is cast only when the spinner exists, so a wrong root type shows up as
                // ClassCastException rather than the missing-view error.
                return new PseRouterBinding((ConstraintLayout) view, spinner);
            }
        }
        // Reached only when the spinner is absent. The id is converted to its resource name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
