package com.mercadopago.wallet.splash.factory;

public final class SplashFactory {

    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final SplashFactory INSTANCE = new SplashFactory();

    /**
     * Default Constructor.
     */
    private SplashFactory() {
        //Singleton Class
    }
}
