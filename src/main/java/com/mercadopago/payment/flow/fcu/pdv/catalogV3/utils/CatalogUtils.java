package com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils;

public final class CatalogUtils {

    /**
     * Created once in the static initializer, and the private constructor keeps it the only
     * instance.
     */
    public static final CatalogUtils INSTANCE;
    static {
        INSTANCE = new CatalogUtils();
    }

    // private constructor to avoid multiple initialization
    private CatalogUtils() { }

}
