/*
 * Holds integer view identifiers. The binding classes pass them to ViewBindings.findChildViewById
 * to find required children, and their error path turns the failing one back into a resource name.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin;

public final class ViewIds {
    /**
     * One identifier can serve several layouts. For example, amount is looked up by both the
     * footer and the item bindings, and cardView by both the section and message bindings, so each
     * of those layouts must contain a child with that id.
     */
    public static int amount = 2131428199;
    public static int andesMessage = 2131428324;
    public static int bricksContainer = 2131429736;
    public static int button_px = 2131429918;
    public static int cardView = 2131430058;
    public static int checkBox = 2131430693;
    public static int checkboxListView = 2131430705;
    public static int chevron = 2131430724;
    public static int component_footer = 2131431049;
    public static int controlState = 2131431460;
    public static int description = 2131432038;
    public static int layoutContainer = 2131435135;
    public static int layoutFooter = 2131435141;
    public static int linearLayoutImages = 2131435378;
    public static int linear_layout_chevron = 2131435394;
    public static int primaryImage = 2131437778;
    public static int scrollView = 2131439360;
    public static int secondaryImage = 2131439481;
    public static int secondary_button = 2131439491;
    public static int sectionsContainer = 2131439518;
    public static int sectionsLayout = 2131439519;
    public static int textCount = 2131440493;
    public static int textExtraValue = 2131440498;
    public static int textLink = 2131440507;
    public static int textSubValue = 2131440525;
    public static int textSubtitle = 2131440526;
    public static int textTitle = 2131440527;
    public static int textView = 2131440530;
    public static int textViewTitle = 2131440542;
    public static int title = 2131440766;

    /**
     * Not instantiable; only the static fields are used.
     */
    private ViewIds() {
    }
}
