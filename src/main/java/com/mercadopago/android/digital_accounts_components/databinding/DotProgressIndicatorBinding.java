/*
 * Binds the dot progress indicator layout, whose root is an AdapterHorizontalLinearLayout with no
 * required children. inflate creates the layout unattached and bind wraps it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.digital_accounts_components.LayoutResources;
import com.mercadopago.android.digital_accounts_components.utils.AdapterHorizontalLinearLayout;

public final class DotProgressIndicatorBinding implements ViewBinding {

    public final AdapterHorizontalLinearLayout root;

    /**
     * Refers to the same object as root, since bind passes the one view for both.
     */
    public final AdapterHorizontalLinearLayout container;

    private DotProgressIndicatorBinding(AdapterHorizontalLinearLayout adapterHorizontalLinearLayout, AdapterHorizontalLinearLayout adapterHorizontalLinearLayout2) {
        this.root = adapterHorizontalLinearLayout;
        this.container = adapterHorizontalLinearLayout2;
    }

    public static DotProgressIndicatorBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not an AdapterHorizontalLinearLayout throws ClassCastException.
        if (view != null) {
            AdapterHorizontalLinearLayout adapterHorizontalLinearLayout2 = (AdapterHorizontalLinearLayout) view;
            return new DotProgressIndicatorBinding((AdapterHorizontalLinearLayout) view, adapterHorizontalLinearLayout2);
        }
        throw new NullPointerException("rootView");
    }

    public static DotProgressIndicatorBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_dot_progress_indicator, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
