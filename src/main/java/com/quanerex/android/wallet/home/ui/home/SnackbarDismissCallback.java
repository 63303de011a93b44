/*
 * Behaves exactly like SnackbarCallback: e sets the owning fragment's snackbar field to null, and
 * f does nothing.
 */
package com.quanerex.android.wallet.home.ui.home;

import com.quanerex.android.andesui.snackbar.callback.a;

public final class SnackbarDismissCallback extends a {
    public final BaseFragment fragment;

    @Override
    public final void e() {
        fragment.snackbar = null;
    }

    @Override
    public final void f() {
    }

    public SnackbarDismissCallback(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
