package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.mpos.fcu.R;

/**
 * Binding of the Compose screens (card type, installments, tips, payment processing and others)
 * over layout mpos_fcu_compose_base: its one ComposeView (id composeView) is also the root.
 */
public final class ActivityCardTypeBinding implements ViewBinding {
    @NonNull
    public final ComposeView root;

    @NonNull
    public final ComposeView composeView;

    private ActivityCardTypeBinding(@NonNull ComposeView composeView) {
        this.root = composeView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mpos_fcu_compose_base, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Takes the inflated layout or any view that holds it: findViewById matches the view itself
     * first, then its children.
     */
    @NonNull
    public static ActivityCardTypeBinding bind(@NonNull View view) {
        View composeView = view.findViewById(R.id.composeView);
        if (!(composeView instanceof ComposeView)) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.composeView));
        }
        return new ActivityCardTypeBinding((ComposeView) composeView);
    }
}
