/*
 * Holds the public settings of a badge-and-text component, including a money amount, a badge and
 * two untyped lists, and maps a TextModel to a TextBuilder.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

import java.util.List;

public final class BadgeTextBuilder {

    public String tag;
    public AndesMoneyAmountModel amount;
    public TextModel title;
    public TextModel subtitle;
    public String url;
    public TextModel caption;
    public List items;
    public AndesBadgeIconPillModel badge;
    public Boolean enabled;
    public List extras;

    /**
     * Copies the text, the padding flag, and the font style, size and alignment; accessibility
     * data and letter spacing are not copied. Each call returns a new builder, so later edits to
     * it leave the model's fields unchanged.
     */
    public static TextBuilder toTextBuilder(TextModel model) {
        TextBuilder builder = new TextBuilder();
        builder.text = model.getText();
        builder.fontStyle = model.getFontProperties().getFontStyle();
        builder.fontSize = model.getFontProperties().getFontSize();
        builder.alignment = model.getFontProperties().getAlignment();
        builder.withPadding = model.getWithPadding();
        return builder;
    }
}
