package com.quanerex.android.cart.facade.proxy.utils;

public final class CartProxyUtils {

    /**
     * This is the only instance, because the private constructor blocks creating others from
     * outside.
     */
    public static final CartProxyUtils INSTANCE = new CartProxyUtils();

    /**
     * Private constructor for this class.
     */
    private CartProxyUtils() {
    }

}
