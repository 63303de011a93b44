/*
 * Holds integer ID resource values used by the payments code as public static, non-final fields;
 * the class cannot be instantiated.
 */
package com.quanerex.android.nfcpayments.payments;

public final class IdResources {

    public static int card_top_guideline = 2131430212;

    public static int end = 2131432934;

    public static int glow_back = 2131433728;

    public static int motion = 2131436403;

    /**
     * Three animation IDs with consecutive values, followed by the card, button, title and
     * container IDs.
     */
    public static int nfcpayments_animation_check = 2131436681;

    public static int nfcpayments_animation_entry = 2131436682;

    public static int nfcpayments_animation_loop = 2131436683;

    public static int nfcpayments_card_vertical = 2131436684;

    public static int nfcpayments_config_button = 2131436685;

    public static int nfcpayments_fragment_container = 2131436691;

    public static int nfcpayments_left_button = 2131436692;

    public static int nfcpayments_principal_title = 2131436693;

    public static int nfcpayments_right_button = 2131436694;

    public static int position_view = 2131437723;

    public static int show_title = 2131439781;

    public static int start = 2131440116;

    public static int transaction = 2131441023;

    private IdResources() {
    }
}
