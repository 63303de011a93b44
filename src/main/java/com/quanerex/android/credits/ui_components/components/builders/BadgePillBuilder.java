/*
 * Holds the public settings of a badge pill component, a fixed size value, and a converter from
 * TextModel to TextBuilder.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel;
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class BadgePillBuilder {
    public TextModel title;
    public EventButtonModel event;
    public String text;
    public AndesBadgeIconPillModel badge;
    public TextModel subtitle;
    public TextModel caption;
    public TextModel body;
    public Boolean enabled;
    public String accessibilityLabel;
    public String colorToken;
    public String iconUrl;
    /**
     * Final and set once as each instance is built, so callers can read it but never change it.
     */
    public final int size = com.google.android.gms.internal.mlkit_vision_common.E.d(64);

    /**
     * Unlike the converters in AssetTextBuilder, BadgeTextBuilder and TextLinkBuilder, this one
     * also carries over accessibility data and letter spacing. It calls getFontProperties four
     * times, so that call must not return null. Each call returns a new TextBuilder.
     */
    public static TextBuilder toTextBuilder(TextModel model) {
        TextBuilder builder = new TextBuilder();
        builder.text = model.getText();
        builder.accessibilityData = model.getAccessibilityData();
        builder.fontStyle = model.getFontProperties().getFontStyle();
        builder.letterSpacing = model.getFontProperties().getLetterSpacing();
        builder.fontSize = model.getFontProperties().getFontSize();
        builder.withPadding = model.getWithPadding();
        builder.alignment = model.getFontProperties().getAlignment();
        return builder;
    }
}
