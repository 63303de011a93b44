/*
 * Supplies a keyboard style's background, icon and text colour, each resolved against the given
 * Context.
 */
package com.mercadopago.android.point_ui.components.keyboard.type;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface KeyboardTypeAppearance {
    Drawable getBackground(Context context);

    Drawable getIcon(Context context);

    int getTextColor(Context context);
}
