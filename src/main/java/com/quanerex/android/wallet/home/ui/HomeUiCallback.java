/*
 * Declares an empty callback interface with no methods.
 */
package com.quanerex.android.wallet.home.ui;

public interface HomeUiCallback {
}
