/*
 * Binds the express_money_generic_congrats_body_layout views, which are inflated straight into a
 * parent supplied by the caller instead of under a root of their own. That parent therefore
 * becomes rootView, and bind finds the divider and the InformationView under it. Unlike the
 * sibling classes, this class has a single inflate method, and that method always attaches.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;
import com.quanerex.android.credits.ui_components.components.views.InformationView;

public final class ExpressMoneyGenericCongratsBodyLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View congratsBodyDivider;
    @NonNull
    public final InformationView informationView;

    private ExpressMoneyGenericCongratsBodyLayoutBinding(@NonNull View rootView, @NonNull View congratsBodyDivider, @NonNull InformationView informationView) {
        this.rootView = rootView;
        this.congratsBodyDivider = congratsBodyDivider;
        this.informationView = informationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyGenericCongratsBodyLayoutBinding bind(@NonNull View rootView) {
        // id follows the lookup order, divider first, so if both views are missing the message
        // names the divider.
        int id = R.id.congrats_body_divider;
        // The divider is kept as a plain View with no cast, so any view type carrying this ID is
        // accepted.
        View dividerView = ViewBindings.findChildViewById(rootView, R.id.congrats_body_divider);
        if (dividerView != null) {
            id = R.id.information_view;
            InformationView informationView = (InformationView) ViewBindings.findChildViewById(rootView, R.id.information_view);
            if (informationView != null) {
                // rootView is stored without a cast, so any View can serve as the root here,
                // including the parent passed to inflate.
                return new ExpressMoneyGenericCongratsBodyLayoutBinding(rootView, dividerView, informationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyGenericCongratsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check backs the @NonNull annotation at runtime and reports the parameter
        // name in the exception.
        if (parent != null) {
            // The two-argument inflate adds the inflated views to parent, which is why parent, not
            // a separate inflated root, is passed to bind.
            inflater.inflate(R.layout.express_money_generic_congrats_body_layout, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
