package com.mercadopago.android.digital_accounts_components.interceptor;

public abstract class RequestInterceptorFactories {

    /**
     * One shared diff callback for the header rows of the interceptor screens.
     */
    public static final HeaderDiffCallback headerDiffCallback = new HeaderDiffCallback();
}
