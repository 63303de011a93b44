package com.mercadopago.android.moneyin.v2;

/**
 * Resource ids of the money-in hub decorations (the loud badge background is a drawable).
 */
public final class MoneyinDimens {
    public static int moneyin_v2_hub_badge = R.drawable.moneyin_v2_hub_badge;

    private MoneyinDimens() {
    }
}
