package com.mercadopago.android.cashin.commons;

import com.quanerex.android.andesui.R;

/**
 * The colour resources the cash-in components name (DisclaimerType's tones), taken from the
 * Andes palette.
 */
public final class CommonsColors {

    private CommonsColors() {
    }

    public static final int andes_text_color_secondary = R.color.andes_text_color_secondary;
    public static final int andes_red_500 = R.color.andes_red_500;
    public static final int andes_orange_500 = R.color.andes_orange_500;
}
