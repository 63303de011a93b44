/*
 * Holds the texts, URL, separator, asset, link and visibility of a text link component, and
 * converts a TextModel into a TextBuilder.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AssetModel;
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize;
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class TextLinkBuilder {

    public TextModel title;
    public TextModel subtitle;
    public String url;
    public SeparatorSize separator;
    public TextModel caption;
    public AssetModel asset;
    public TextLinkModel link;
    public Boolean visible;

    /**
     * Copies the same fields as AssetTextBuilder's converter; accessibility data and letter
     * spacing are not copied. It calls getFontProperties three times, so that call must not return
     * null. Each call yields a new builder.
     */
    public static TextBuilder toTextBuilder(TextModel model) {
        TextBuilder builder = new TextBuilder();
        builder.text = model.getText();
        builder.fontSize = model.getFontProperties().getFontSize();
        builder.fontStyle = model.getFontProperties().getFontStyle();
        builder.alignment = model.getFontProperties().getAlignment();
        builder.withPadding = model.getWithPadding();
        return builder;
    }
}
