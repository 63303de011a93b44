/*
 * Keeps one static, mutable WalletToast reference, null until assigned.
 */
package com.quanerex.android.wallet.home.utils.toast;

public final class ToastHolder {
    public static WalletToast currentToast;

    private ToastHolder() {
    }
}
