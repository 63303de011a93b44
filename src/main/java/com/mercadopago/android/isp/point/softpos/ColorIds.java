/*
 * Holds three integer color ids as static fields; values 2131101643 to 2131101645 follow name
 * order, not declaration order.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Color ids keeper.
 */
public final class ColorIds {
    public static int softpos_andes_blue_ml_500 = 2131101643;

    public static int softpos_transparent = 2131101645;

    public static int softpos_onboarding_yellow = 2131101644;

    private ColorIds() {
    }


}
