/*
 * Holds integer layout resource ids as public static non-final fields. The private constructor
 * stops anyone from creating an instance.
 */
package com.quanerex.android.cx.support.yoshi;

public final class YoshiLayouts {
    public static int cx_support_yoshi_meliphone_voip_active_speaker_notification = 2131625652;
    public static int cx_support_yoshi_meliphone_voip_active_notification = 2131625649;
    public static int cx_support_yoshi_meliphone_voip_notification = 2131625653;
    public static int cx_support_yoshi_meliphone_voip_active_small_notification = 2131625650;
    public static int cx_support_yoshi_meliphone_voip_active_small_notification_mp = 2131625651;
    public static int cx_support_yoshi_action_bar = 2131625647;
    public static int cx_support_yoshi_andes_search_view = 2131625648;

    private YoshiLayouts() {
    }
}
