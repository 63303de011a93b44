/*
 * Exposes the module's R.id view ids as public static int fields, each named exactly after its
 * resource, so other code can refer to them through this class. Values are copied from R.id when
 * the class initializes, and because the fields are not final, readers get them at runtime rather
 * than as inlined constants.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance;

public final class MoneyAdvanceIds {
    /**
     * Each field must name an id that exists in R.id or the class does not compile, and because
     * field and resource names stay identical, a search on either name finds both.
     */
    public static int advanceAmount = R.id.advanceAmount;
    public static int advanceInfo = R.id.advanceInfo;
    public static int advanceText = R.id.advanceText;
    public static int amountTextView = R.id.amountTextView;
    public static int buttonContainer = R.id.buttonContainer;
    public static int calendarView = R.id.calendarView;
    /**
     * Names mix camelCase and snake_case because each one copies its resource name as it is;
     * renaming a field without renaming its resource breaks that one-to-one match.
     */
    public static int card_offer_container = R.id.card_offer_container;
    public static int confirmButton = R.id.confirmButton;
    public static int content_inner_container = R.id.content_inner_container;
    public static int content_inner_icon = R.id.content_inner_icon;
    public static int content_pill = R.id.content_pill;
    public static int costAmount = R.id.costAmount;
    public static int costInfo = R.id.costInfo;
    public static int costText = R.id.costText;
    public static int dayTextView = R.id.dayTextView;
    public static int daysGridLayout = R.id.daysGridLayout;
    public static int infoToolTip = R.id.infoToolTip;
    public static int layout_icon_container = R.id.layout_icon_container;
    public static int layout_offer_details = R.id.layout_offer_details;
    public static int layout_subtitle = R.id.layout_subtitle;
    public static int layout_title = R.id.layout_title;
    public static int monthNameTextView = R.id.monthNameTextView;
    public static int namesOfWeekDaysGridLayout = R.id.namesOfWeekDaysGridLayout;
    public static int radio_list_content = R.id.radio_list_content;
    public static int radio_select_offer = R.id.radio_select_offer;
    public static int receiveAmount = R.id.receiveAmount;
    public static int receiveInfo = R.id.receiveInfo;
    public static int receiveText = R.id.receiveText;
    public static int recyclerView = R.id.recyclerView;
    public static int summaryContainer = R.id.summaryContainer;
    public static int summaryView = R.id.summaryView;
    public static int text_modify_button = R.id.text_modify_button;
    public static int text_offer_subtitle = R.id.text_offer_subtitle;
    public static int text_offer_title = R.id.text_offer_title;
    public static int text_pill = R.id.text_pill;
    public static int text_title = R.id.text_title;

    /**
     * The private constructor stops instantiation, since the class exists only to hold its static
     * fields.
     */
    private MoneyAdvanceIds() {
    }
}
