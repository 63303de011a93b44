/*
 * Keeps four named int values as public, static, non-final fields of a class that has no
 * instances.
 */
package com.mercadopago.payment.flow.fcu;

public final class MenuRes {
    private MenuRes() {
    }

    public static int delete_menu = 2131689498;

    public static int menu_test_payment_toolbar = 2131689512;

    public static int new_item_menu = 2131689534;

    public static int point_help = 2131689536;
}
