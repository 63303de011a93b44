package com.mercadopago.android.digital_accounts_components.interceptor;

public abstract class RequestInterceptorHolder {

    /**
     * One shared diff callback for the request rows; every reader of this field gets the same object.
     */
    public static final RequestDiffCallback requestDiffCallback = new RequestDiffCallback();
}
