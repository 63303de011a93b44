/*
 * Exposes the money advance layout resource ids from R.layout as non-final static int fields named
 * after each resource, which are read at runtime instead of being inlined.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance;

public final class MoneyAdvanceLayouts {
    /**
     * Each name carries the same prefix as its resource, and a new field needs a matching layout
     * file, because R.layout must contain that name for the class to compile.
     */
    public static int credits_fe_money_advance_and_money_advance_activity_asimple_feature = R.layout.credits_fe_money_advance_and_money_advance_activity_asimple_feature;
    public static int credits_fe_money_advance_and_money_advance_activity_calendar = R.layout.credits_fe_money_advance_and_money_advance_activity_calendar;
    public static int credits_fe_money_advance_and_money_advance_calendar_view = R.layout.credits_fe_money_advance_and_money_advance_calendar_view;
    public static int credits_fe_money_advance_and_money_advance_day_view = R.layout.credits_fe_money_advance_and_money_advance_day_view;
    public static int credits_fe_money_advance_and_money_advance_item_month = R.layout.credits_fe_money_advance_and_money_advance_item_month;
    public static int credits_fe_money_advance_and_money_advance_mia_partials_card = R.layout.credits_fe_money_advance_and_money_advance_mia_partials_card;
    public static int credits_fe_money_advance_and_money_advance_mia_radio_list = R.layout.credits_fe_money_advance_and_money_advance_mia_radio_list;
    public static int credits_fe_money_advance_and_money_advance_month_view = R.layout.credits_fe_money_advance_and_money_advance_month_view;
    public static int credits_fe_money_advance_and_money_advance_summary_selection_view = R.layout.credits_fe_money_advance_and_money_advance_summary_selection_view;

    /**
     * With a private constructor, no code outside this class can create an instance; the class
     * only holds these static fields.
     */
    private MoneyAdvanceLayouts() {
    }
}
