package com.quanerex.android.cx.support.yoshi;

/**
 * Holds integer menu resource ids as non-final static fields; this class cannot be created.
 */
public final class YoshiMenus {
    public static int cx_support_yoshi_menu = 2131689489;
    public static int cx_support_yoshi_menu_v2 = 2131689490;
    public static int cx_support_yoshi_melichat_menu = 2131689488;

    private YoshiMenus() {
    }
}
