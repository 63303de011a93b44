/*
 * Named int identifiers for rud rows, card list, text link and feature screens, kept as non-final
 * static fields; nothing can create an instance.
 */
package com.quanerex.android.credits.rud;

public final class RudLayouts {
    public static int credits_rud_action_row = 2131625498;
    public static int credits_rud_activity_asimple_feature = 2131625499;
    public static int credits_rud_card_list = 2131625500;
    public static int credits_rud_simple_row = 2131625501;
    public static int credits_rud_text_link = 2131625502;

    private RudLayouts() {
    }
}
