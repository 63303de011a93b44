/*
 * Contract that a button size implements to supply its dimensions, each resolved through a
 * Context. It also reports whether the button takes full width and builds an icon configuration
 * from a hierarchy, a string, a drawable and an orientation.
 */
package com.quanerex.android.andesui.button.size;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.quanerex.android.andesui.button.AndesButtonConfig;
import com.quanerex.android.andesui.button.factory.IconConfig;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchyInterface;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation;
import com.quanerex.android.andesui.utils.AndesPadding;

public interface AndesButtonSize2 {
    int getCornerRadius(Context context);

    int getHeight(Context context);

    float getIconSize(Context context);

    float getIconSpacing(Context context);

    IconConfig getIconConfig(AndesButtonHierarchyInterface andesButtonHierarchyInterface, String str, Drawable drawable, AndesButtonIconOrientation andesButtonIconOrientation, Context context);

    int getMinWidth(Context context);

    AndesPadding getPadding(Context context, AndesButtonConfig andesButtonConfig);

    int getPaddingHorizontal(Context context);

    int getPaddingVertical(Context context);

    float getTextSize(Context context);

    boolean isFullWidth();
}
