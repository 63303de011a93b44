/*
 * Holds drawable resource IDs as integer literals in public, non-final static fields, with no
 * reference to R. Each value is right only while it equals the ID the resource build gives that
 * drawable. Names are in ASCII order, and the values rise with them.
 */
package com.mercadopago.mpos.fcu;

public final class FcuDrawableRes {

    public static int ic_icono_bbpos = 2131232312;

    public static int ic_ideal_bbpos_point_bt = 2131232313;

    public static int ic_ideal_bbpos_point_mini = 2131232314;

    public static int ic_newland_device = 2131232343;

    public static int ic_pax_device = 2131232360;

    /**
     * The mpos_fcu_ values run consecutively from 2131233044 to 2131233053, ten entries in all.
     */
    public static int mpos_fcu_background_shimmer = 2131233044;

    public static int mpos_fcu_gradient_background = 2131233045;

    public static int mpos_fcu_gradient_background_scroll = 2131233046;

    public static int mpos_fcu_gradiente_button = 2131233047;

    public static int mpos_fcu_ic_arrow = 2131233048;

    public static int mpos_fcu_ic_delete_round = 2131233049;

    public static int mpos_fcu_line_shimmer = 2131233050;

    public static int mpos_fcu_mppc_trashcan = 2131233051;

    public static int mpos_fcu_no_device_paired = 2131233052;

    public static int mpos_fcu_skeleton_shape_point_way =
        2131233053;

    /**
     * Private constructor: the class is never instantiated and is used only through its static
     * fields.
     */
    private FcuDrawableRes() {
    }
}
