package com.quanerex.android.cart.scp.congrats.view;

import android.text.SpannableStringBuilder;

/**
 * Holds a SpannableStringBuilder used to compose styled text.
 */
public final class SpannableTextHolder {

    public final SpannableStringBuilder text;

    public SpannableTextHolder() {
        // Each holder gets its own builder, so holders never share text.
        this.text = new SpannableStringBuilder();
    }
}
