/*
 * Holds six named int identifiers as public static fields in a class that cannot be instantiated;
 * being non-final, they are read at runtime and cannot be switch case labels.
 */
package com.quanerex.android.cardsnfcwallets.flows;

public final class CardsNfcLayoutIds {
    private CardsNfcLayoutIds() {
    }

    public static int activity_re_auth = 2131624080;
    public static int activity_tap_to_pause_fragment_only = 2131624104;
    public static int activity_xiaomi_settings = 2131624112;
    public static int cards_nfc_wallets_flow_activity_card_remove = 2131624970;
    public static int cards_nfc_wallets_flow_activity_configuration = 2131624971;
    public static int cards_nfc_wallets_flow_activity_hub = 2131624972;
}
