/*
 * Holds fixed int ids of drawable resources: gradients, a carousel circle indicator, a chevron, a
 * shimmer oval and an NFC foreground icon, for calls that take a drawable id.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class DrawableResources {

    public static int cards_nfc_wallets_background_gradient_dark = 2131231560;
    public static int cards_nfc_wallets_flow_carousel_circle_indicator = 2131231561;
    public static int cards_nfc_wallets_flow_chevron = 2131231562;
    public static int cards_nfc_wallets_flow_oval_shimmer = 2131231563;
    public static int cards_nfc_wallets_ready_background_gradient = 2131231564;
    public static int ic_nfc_foreground = 2131232344;

    private DrawableResources() {
    }
}
