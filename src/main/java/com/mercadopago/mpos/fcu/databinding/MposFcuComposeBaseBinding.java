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
 * Binding of layout mpos_fcu_compose_base: a single ComposeView (id composeView) that is the
 * layout's root, so root, mposComposeBaseRoot and composeView are the same view.
 */
public final class MposFcuComposeBaseBinding implements ViewBinding {
    @NonNull
    public final ComposeView root;

    @NonNull
    public final ComposeView mposComposeBaseRoot;

    @NonNull
    public final ComposeView composeView;

    private MposFcuComposeBaseBinding(@NonNull ComposeView composeView) {
        this.root = composeView;
        this.mposComposeBaseRoot = composeView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return root;
    }

    @NonNull
    public static MposFcuComposeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MposFcuComposeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static MposFcuComposeBaseBinding bind(@NonNull View view) {
        View composeView = view.findViewById(R.id.composeView);
        if (!(composeView instanceof ComposeView)) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.composeView));
        }
        return new MposFcuComposeBaseBinding((ComposeView) composeView);
    }
}
