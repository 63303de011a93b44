/*
 * Snackbar callback whose e method sets the owning fragment's snackbar field to null, and whose f
 * method does nothing.
 */
package com.quanerex.android.wallet.home.ui.home;

import com.quanerex.android.andesui.snackbar.callback.a;

public final class SnackbarCallback extends a {
    public final BaseFragment fragment;

    @Override
    public final void e() {
        fragment.snackbar = null;
    }

    @Override
    public final void f() {
    }

    public SnackbarCallback(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
