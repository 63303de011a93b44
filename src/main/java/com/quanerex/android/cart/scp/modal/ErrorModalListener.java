/*
 * Callback contract that ErrorModalDialog.getCallback looks for on its target fragment or
 * activity.
 */
package com.quanerex.android.cart.scp.modal;

public interface ErrorModalListener {
    void onDismiss();
}
