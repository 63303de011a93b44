/*
 * Holds integer drawable resource ids as public static fields. They are not final, so code that
 * reads them gets whatever value each holds at run time. The private constructor stops anyone from
 * creating an instance.
 */
package com.quanerex.android.cx.support.yoshi;

public final class YoshiDrawables {
    /**
     * Fields are not in numeric order; code reads each one by name.
     */
    public static int cx_support_yoshi_mp_icon = 2131231837;
    public static int cx_support_yoshi_meliphone_voip_reject_btn_shape = 2131231835;
    public static int cx_support_yoshi_meliphone_voip_answer_btn_shape = 2131231832;
    public static int cx_support_yoshi_meliphone_voip_active_btn_shape = 2131231831;
    public static int cx_support_yoshi_ic_chat_pending_msg = 2131231828;
    public static int cx_support_yoshi_ic_chat_empty_msg = 2131231827;
    public static int cx_support_yoshi_ic_chat_active = 2131231826;
    public static int cx_support_yoshi_meliphone_voip_speaker = 2131231836;
    public static int cx_support_yoshi_meliphone_voip_call_end = 2131231834;
    public static int cx_support_yoshi_meliphone_voip_call_answer = 2131231833;
    public static int cx_support_yoshi_close_icon = 2131231829;
    public static int cx_support_yoshi_icon_search = 2131231830;

    private YoshiDrawables() {
    }
}
