/*
 * Two named int values in a holder that cannot be instantiated; both fields stay reassignable.
 */
package com.mercadopago.payment.flow.fcu;

public final class ArrayResources {
    public static int catalog_category_colors = 2130903056;
    public static int catalog_product_colors = 2130903057;

    private ArrayResources() {
    }
}
