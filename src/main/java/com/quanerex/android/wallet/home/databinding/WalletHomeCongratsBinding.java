/*
 * Binds the congrats layout, whose root must be a ConstraintLayout, to its close button. inflate
 * creates the layout and passes it to bind, which finds the button by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.R;

public final class WalletHomeCongratsBinding implements ViewBinding {

    @NonNull 
    public final Button btnClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    private WalletHomeCongratsBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull Button btnClose,
        @NonNull ConstraintLayout container
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return rootLayout;
    }

    public static @NonNull WalletHomeCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // caller must add getRoot to a hierarchy itself.
        return bind(inflater.inflate(R.layout.wallet_home_activity_congrats, null, false));
    }

    public static @NonNull WalletHomeCongratsBinding bind(@NonNull View view) {
        int id = R.id.btn_close;
        View view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view5 != null) {
            Button button = (Button) view5;
            // The root is cast only after the button is found; rootLayout and container both
            // receive this same ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new WalletHomeCongratsBinding(
                (ConstraintLayout) view,
                button,
                constraintLayout
            );
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
