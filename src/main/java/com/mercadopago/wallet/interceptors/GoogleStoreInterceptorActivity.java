/*
 * Activity whose only member is a no-argument constructor; all of its behaviour comes from
 * WalletConnectActivity.
 */
package com.mercadopago.wallet.interceptors;

public class GoogleStoreInterceptorActivity extends com.quanerex.android.wc_google_lib.wc_google_lib.presentation.WalletConnectActivity {
    public GoogleStoreInterceptorActivity() {
        super();
    }
}
