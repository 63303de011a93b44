package com.mercadopago.mpos.fcu;

/**
 * Layout ids of the card-reader (mpos) screens, as the restyled activities name them.
 */
public final class LayoutIds {
    /** The Compose screens' base layout: one ComposeView that fills the screen. */
    public static int mpos_fcu_compose_base = R.layout.mpos_fcu_compose_base;

    private LayoutIds() {
    }
}
