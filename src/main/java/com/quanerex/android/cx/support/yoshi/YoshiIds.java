package com.quanerex.android.cx.support.yoshi;

/**
 * Holds integer view id values as public static non-final fields, grouped in a class that cannot
 * be created. Code reads them at run time, for example to pass to lookup calls.
 */
public final class YoshiIds {
    public static int notification_small_title = 2131436793;
    public static int notification_small_subtitle = 2131436792;
    public static int notification_title = 2131436795;
    public static int notification_subtitle = 2131436794;
    public static int ic_chat = 2131434088;
    public static int ic_chat_close = 2131434089;
    public static int hangUpBtn = 2131433837;
    public static int speakerBtn = 2131440055;
    public static int answerBtn = 2131428610;
    public static int rejectBtn = 2131438697;
    /**
     * Each Active field is a separate id from its plain counterpart, not a derived or shared
     * value.
     */
    public static int hangUpBtnActive = 2131433838;
    public static int speakerBtnActive = 2131440056;
    public static int cx_action_bar_title = 2131431737;
    public static int cx_action_bar_subtitle = 2131431736;
    public static int cx_action_bar = 2131431735;
    public static int action_search_v2 = 2131427942;
    public static int action_search = 2131427941;
    public static int andes_search_box = 2131428512;

    private YoshiIds() {
    }
}
