/*
 * Groups named int identifiers for action rows, simple rows, text links and related elements as
 * static fields that other code reads directly.
 */
package com.quanerex.android.credits.rud;

public final class RudIds {
    /**
     * The fields are not final, so they are not compile-time constants: readers fetch each field
     * when used, and any reassignment is seen by later reads.
     */
    public static int action_row_badge = 2131427921;
    public static int action_row_bank_list_container = 2131427922;
    public static int action_row_button = 2131427923;
    public static int action_row_consents_description = 2131427924;
    public static int action_row_consents_row_container = 2131427925;
    public static int action_row_container = 2131427926;
    public static int action_row_content_container = 2131427927;
    public static int action_row_description = 2131427928;
    public static int action_row_description_container = 2131427929;
    public static int action_row_left_asset = 2131427931;
    public static int action_row_right_badge = 2131427933;
    public static int action_row_right_icon = 2131427934;
    public static int action_row_thumbnail = 2131427937;
    public static int action_row_thumbnail_container = 2131427938;
    public static int action_row_title = 2131427939;
    public static int action_row_title_container = 2131427940;
    public static int andes_thumbnail_multiple = 2131428563;
    public static int credits_rudGuideline = 2131431532;
    public static int list_cards = 2131435422;
    public static int right_view_group = 2131439030;
    public static int simpleRowBackgroundColor = 2131439806;
    public static int simpleRowIcon = 2131439809;
    public static int simpleRowText = 2131439813;
    public static int textLinkBackgroundColor = 2131440508;
    public static int textLinkText = 2131440509;

    /**
     * The private constructor keeps the class as a namespace only, so no instance can be created.
     */
    private RudIds() {
    }
}
