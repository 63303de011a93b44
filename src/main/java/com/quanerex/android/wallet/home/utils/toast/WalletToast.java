/*
 * Declares no fields or methods; instances carry only their identity.
 */
package com.quanerex.android.wallet.home.utils.toast;

public class WalletToast {

}
