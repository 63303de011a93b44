/*
 * Holds int string resource ids for the NFC shortcut modal's button and title and for its success
 * message, for use with getString.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class StringResources {

    public static int cards_nfc_wallets_shortcut_nfc_modal_button = 2131953024;
    public static int cards_nfc_wallets_shortcut_nfc_modal_title = 2131953025;
    public static int cards_nfc_wallets_shortcut_nfc_success_message = 2131953026;

    private StringResources() {
    }
}
