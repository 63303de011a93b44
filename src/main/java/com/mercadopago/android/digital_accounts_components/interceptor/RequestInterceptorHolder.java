package com.mercadopago.android.digital_accounts_components.interceptor;

public abstract class RequestInterceptorHolder {

    /**
     * One shared interceptor; every reader of this field gets the same object.
     */
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();
}
