/*
 * Five named int fields, not final so each read happens at run time, with consecutive values
 * 2131689492 to 2131689496.
 */
package com.quanerex.android.da_management;

public final class MenuIds {
    public static int da_management_account_data_menu = 2131689492;
    public static int da_management_help = 2131689493;
    public static int da_management_limits_help = 2131689494;
    public static int da_management_pix_home_menu = 2131689495;
    public static int da_management_share_menu = 2131689496;

    private MenuIds() {
    }
}
