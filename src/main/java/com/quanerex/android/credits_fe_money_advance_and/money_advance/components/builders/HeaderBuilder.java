/*
 * Collects the parts of a header as public mutable fields: title, subtitle, description, link,
 * image, buttons, a visibility flag and placeholder replacements. It also offers a static helper
 * that turns a text model into a text view builder with its placeholders filled in. Callers set
 * the fields directly, and the constructor only supplies defaults.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder;
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel;
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.components.utils.StringExtensionKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HeaderBuilder {

    public TextModel title;

    public TextModel subtitle;

    public TextModel description;

    public TextLinkModel link;

    public FloxEventAction buttonStyle;

    public ImageContainerModel image;

    public List buttons;
    public boolean visible;

    public Map replacements;

    /**
     * Buttons and replacements start as empty collections rather than null, and the header starts
     * visible; the text, link, style and image models stay null until assigned.
     */
    public HeaderBuilder() {
        List emptyList = CollectionsKt.emptyList();
        this.buttons = emptyList;
        this.visible = true;
        this.replacements = MapsKt.emptyMap();
    }

    // Builds a text view builder from the model, with its text's placeholders replaced from the given values.
    public static TextViewBuilder createTextViewBuilder(TextModel model, Map values) {
        // Each call makes a new builder, so the caller owns the result and may change it further.
        TextViewBuilder builder = new TextViewBuilder();
        // The method is static and reads no field of this class, so the replacements field here is
        // never consulted; the placeholder values come only from the values argument.
        String text = StringExtensionKt.replacePlaceholders(model.getText(), values);
        builder.fontStyle = model.getFontProperties().getFontStyle();
        builder.fontSize = model.getFontProperties().getFontSize();
        builder.withPadding = model.getWithPadding();
        builder.alignment = model.getFontProperties().getAlignment();
        builder.text = text;
        return builder;
    }
}
