/*
 * Groups four named int values in public static, non-final fields; the private constructor
 * prevents creating instances.
 */
package com.quanerex.apprater;

public final class AppraterDimens {
    public static int apprater_mp_drawable_padding = 2131166546;
    public static int apprater_mp_margin_xdbl = 2131166547;
    public static int apprater_mp_material_margin_default = 2131166548;
    public static int apprater_mp_tool_bar_title_size = 2131166549;

    private AppraterDimens() {
    }
}
