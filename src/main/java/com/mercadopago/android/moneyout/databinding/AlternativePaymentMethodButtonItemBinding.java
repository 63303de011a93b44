/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed access to its one
 * required child, the alternative payment method button component. inflate creates the detached
 * view and passes it to bind; callers that already hold the view call bind directly, and both
 * paths go through the same lookup and check.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector.AlternativePaymentMethodButtonComponent;

public final class AlternativePaymentMethodButtonItemBinding implements ViewBinding {

    @NonNull
    public final AlternativePaymentMethodButtonComponent alternativePaymentMethodButtonAction;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the cast root for
     * both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    private AlternativePaymentMethodButtonItemBinding(@NonNull ConstraintLayout rootView2, @NonNull AlternativePaymentMethodButtonComponent alternativePaymentMethodButtonAction2, @NonNull ConstraintLayout container2) {
        this.rootView = rootView2;
        this.alternativePaymentMethodButtonAction = alternativePaymentMethodButtonAction2;
        this.container = container2;
    }

    @NonNull
    public static AlternativePaymentMethodButtonItemBinding bind(@NonNull View rootView2) {
        // The id is kept in a local so the exception at the end can name the resource that was not
        // found.
        int id = ViewIds.alternative_payment_method_button_action;
        AlternativePaymentMethodButtonComponent alternativePaymentMethodButtonAction2 = (AlternativePaymentMethodButtonComponent) ViewBindings.findChildViewById(rootView2, id);
        // ViewBindings.findChildViewById searches below the given root and returns null when no
        // view has the id, so a missing button goes to the throw.
        if (alternativePaymentMethodButtonAction2 != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container2 = (ConstraintLayout) rootView2;
            AlternativePaymentMethodButtonItemBinding alternativePaymentMethodButtonItemBinding = new AlternativePaymentMethodButtonItemBinding(container2, alternativePaymentMethodButtonAction2, container2);
            return alternativePaymentMethodButtonItemBinding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static AlternativePaymentMethodButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the view is not in any hierarchy; the
        // caller must add getRoot() itself.
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_alternative_payment_method_button_item, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
