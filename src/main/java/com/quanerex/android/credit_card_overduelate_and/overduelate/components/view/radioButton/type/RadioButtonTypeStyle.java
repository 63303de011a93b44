/*
 * Contract supplying color integers for a radio button style. Border and text colors depend on the
 * given RadioButtonStatus, while the default color depends only on the Context.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.type;

import android.content.Context;

import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus;

public interface RadioButtonTypeStyle {
    int getBorderColor(Context context, RadioButtonStatus radioButtonStatus);

    int getDefaultColor(Context context);

    int getTextColor(Context context, RadioButtonStatus radioButtonStatus);
}
