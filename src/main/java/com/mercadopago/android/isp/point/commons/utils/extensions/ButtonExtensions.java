/*
 * Builds a new AndesButtonConfig styled as a danger button, with red background colours and a
 * negative-feedback text colour. Each call returns a freshly built config.
 */
package com.mercadopago.android.isp.point.commons.utils.extensions;

import com.quanerex.android.andesui.AndesColorTokens;
import com.quanerex.android.andesui.ColorResources;
import com.quanerex.android.andesui.button.AndesButtonConfig;
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig;
import com.quanerex.android.andesui.button.hierarchy.TextColorConfig;
import com.quanerex.android.andesui.color.AndesColor;

public abstract class ButtonExtensions {
    public static final AndesButtonConfig createDangerButton() {
        AndesButtonConfig.Builder builder = new AndesButtonConfig.Builder();
        // Two red shades are supplied, the 150 and 200 tokens, each paired with its matching
        // colour resource; the third argument is passed as null.
        builder.backgroundColorConfig = new BackgroundCustomColorConfig(
                new AndesColor(
                        AndesColorTokens.andesColorRed150, ColorResources.andes_color_red_150),
                new AndesColor(
                        AndesColorTokens.andesColorRed200, ColorResources.andes_color_red_200),
                null);
        // The text colour uses the negative feedback loud token, backed by the red 500 colour
        // resource; the second argument is null.
        builder.textColorConfig = new TextColorConfig(
                new AndesColor(
                        AndesColorTokens.andesColorFeedbackTextNegativeLoud, ColorResources.andes_color_red_500),
                null
        );
        return builder.build();
    }
}
