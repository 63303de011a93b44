package com.mercadopago.android.digital_accounts_components.interceptor;

public abstract class RequestInterceptorFactories {

    /**
     * Shared factory, created once when this class is first loaded.
     */
    public static final RequestInterceptorFactory INSTANCE = new RequestInterceptorFactory();
}
