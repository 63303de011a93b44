/*
 * Holds two named integer constants in a static holder that cannot be instantiated.
 */
package com.quanerex.android.credits.expressmoney;

public final class DrawableResources {
    public static int express_money_arrow_back = 2131232130;
    public static int express_money_divider = 2131232131;

    private DrawableResources() {
    }
}
