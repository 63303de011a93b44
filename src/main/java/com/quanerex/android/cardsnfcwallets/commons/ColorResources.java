/*
 * Maps color resource names to fixed int resource ids for use with the platform's color lookup
 * calls; the private constructor stops instantiation.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class ColorResources {

    public static int white = 2131101916;
    public static int black = 2131100106;
    public static int cards_nfc_wallets_line = 2131100205;
    public static int cards_nfc_wallets_shimmer = 2131100206;
    public static int ic_nfc_background = 2131100547;

    private ColorResources() {
    }
}
