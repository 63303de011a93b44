/*
 * Holds integer identifiers as public static, non-final fields of a non-instantiable class, so
 * each is read at run time by name. The values are distinct and are declared in ascending order.
 */
package com.quanerex.android.cart.layout;

public final class StringResources {

    private StringResources() {
    }

    public static int andes_textfield_chars_left = 2131820544;

    public static int cart_quantity_header_subtitle = 2131820545;
    public static int cart_quantity_less_than_min_limit = 2131820546;
    public static int cart_quantity_limit = 2131820547;
    public static int cart_quantity_more_than_max_limit = 2131820548;
    public static int mtrl_badge_content_description = 2131820555;

    public static int var_quantity_availables = 2131820559;
    public static int var_quantity_options = 2131820560;

}
