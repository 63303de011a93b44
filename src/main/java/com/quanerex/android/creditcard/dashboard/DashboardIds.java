/*
 * Holds integer view identifiers for the dashboard components. The lookup classes pass title,
 * value, amount_properties, icon, animated_status_badge and animated_status_text to findViewById.
 */
package com.quanerex.android.creditcard.dashboard;

public final class DashboardIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and every read fetches the field's current value at run time.
     */
    public static int amount = 2131428199;
    public static int amount_bottom_barrier = 2131428217;
    public static int amount_end_barrier = 2131428238;
    public static int amount_properties = 2131428257;
    public static int amount_top_barrier = 2131428302;
    public static int animated_status_badge = 2131428594;
    public static int animated_status_text = 2131428595;
    public static int button = 2131429855;
    public static int container_animated_status = 2131431351;
    public static int description = 2131432038;
    public static int guideline_30_percent = 2131433795;
    public static int guideline_60_percent = 2131433797;
    public static int icon = 2131434091;
    public static int payment_thumbnail = 2131437245;
    public static int pill = 2131437332;
    public static int release_limit_amount_placeholder = 2131438699;
    public static int release_limit_description_placeholder = 2131438700;
    public static int release_limit_info_placeholder = 2131438701;
    public static int release_limit_title_placeholder = 2131438702;
    public static int sub_amount = 2131440220;
    public static int text_skeleton = 2131440589;
    public static int title = 2131440766;
    public static int value = 2131441596;

    private DashboardIds() {
    }
}
