/*
 * Holds eight animation-named integer IDs as static fields. The private constructor blocks
 * instances, so fields are read as AnimResources.da_components_shake. Values run consecutively in
 * name order, from 2130772121 through 2130772128.
 */
package com.mercadopago.android.digital_accounts_components;

public final class AnimResources {

    private AnimResources() {}
    
    public static int da_components_amount_scale = 2130772121;

    public static int da_components_cycle_7 = 2130772122;

    public static int da_components_cycle_interpolator_amount = 2130772123;

    public static int da_components_generic_modal_slide_in_up = 2130772124;

    public static int da_components_generic_modal_slide_out_down = 2130772125;

    public static int da_components_shake = 2130772126;

    public static int da_components_slide_down = 2130772127;

    public static int da_components_slide_up = 2130772128;
}
