/*
 * Contract for building a GradientDrawable background from a default color integer and an Android
 * Context.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public interface RadioButtonBackground {
    GradientDrawable createBackground(int colorDefault, Context context);
}
