/*
 * Holds the public settings of an asset-and-text component and converts a TextModel into a fresh
 * TextBuilder.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AssetModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class AssetTextBuilder {

    public TextModel title;
    public TextModel subtitle;
    public FloxEventAction action;
    public String tag;
    public AssetModel asset;
    public Boolean enabled;

    /**
     * Copies the text, the padding flag, and the font style, size and alignment from the model's
     * font properties; letter spacing and accessibility data keep TextBuilder's defaults. A null
     * model or null font properties throws NullPointerException.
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
