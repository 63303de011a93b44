/*
 * Keeps four named int values, 2131820549 to 2131820552 in one unbroken run, as public static
 * non-final fields.
 */
package com.mercadopago.payment.flow.fcu;

public final class PluralsRes {
    private PluralsRes() {
    }

    public static int cashiers = 2131820549;

    public static int catalog_variants = 2131820550;

    public static int categories_products_quantity = 2131820551;

    public static int core_cart_items = 2131820552;
}
