/*
 * Holds int mipmap ids for the NFC icon, in square and round forms.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class MipmapResources {

    public static int ic_nfc = 2131755017;
    public static int ic_nfc_round = 2131755018;

    private MipmapResources() {
    }
}
