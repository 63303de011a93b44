/*
 * Carries offer card data in public mutable fields, and converts a TextModel into a
 * TextViewBuilder through a static helper that needs no instance.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin.builders;

import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

import java.util.ArrayList;

public final class AdminOfferBuilder {
    public String label;

    public ArrayList items;

    public TextModel stateText;

    /**
     * Boxed, so it stays null rather than false until assigned.
     */
    public Boolean visible;

    public String trackingId;

    public TextModel title;

    public TextModel subtitle;

    public AndesBadgeIconPillModel badge;

    public TextModel amountText;

    /**
     * Copies the text, padding flag, accessibility data and four font properties into a new
     * builder. A null textModel, or a null result from getFontProperties(), throws
     * NullPointerException.
     */
    public static TextViewBuilder toTextBuilder(TextModel textModel) {
        TextViewBuilder builder = new TextViewBuilder();

        builder.text = textModel.getText();
        builder.fontStyle = textModel.getFontProperties().getFontStyle();
        builder.fontSize = textModel.getFontProperties().getFontSize();
        builder.alignment = textModel.getFontProperties().getAlignment();
        builder.withPadding = textModel.getWithPadding();
        builder.letterSpacing = textModel.getFontProperties().getLetterSpacing();
        builder.accessibilityData = textModel.getAccessibilityData();

        return builder;
    }
}
