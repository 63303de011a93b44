/*
 * Holds one BaseFragment reference in an immutable field.
 */
package com.quanerex.android.wallet.home.ui.home;

public final class FragmentHolder {
    public final BaseFragment fragment;

    public FragmentHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
