/*
 * Binds a separator layout that consists of one plain view. bind accepts any non-null View without
 * casting and stores it twice, as rootView and as separator. inflate produces that view detached
 * from any parent.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class MulticontentSeparatorBinding implements ViewBinding {
    public final View rootView;
    public final View separator;

    private MulticontentSeparatorBinding(View rootView, View separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    public static MulticontentSeparatorBinding bind(View view) {
        // No cast is done, so unlike the other single-view bindings this one cannot fail because
        // of the view's type.
        if (view != null) {
            return new MulticontentSeparatorBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }

    public static MulticontentSeparatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_multicontent_separator_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
