/*
 * TextJustifier reads getMaxProportion as the cap on how far whitespace may stretch, using 10 for
 * other views.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.utils;

import android.widget.TextView;

public interface ProportionalTextView {
    TextView getTextView();

    float getMaxProportion();
}
