/*
 * Carries the parts of a challenge card (thumbnail, badge, title, progress bar and its
 * description, buttons and a label) as public mutable fields, and offers a static helper that
 * turns a TextModel into a new TextViewBuilder by copying its text, padding flag, font properties
 * and accessibility data.
 */
package com.quanerex.android.creditcard.challenges.components.builders;

import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel;
import com.quanerex.android.credits.ui_components.components.models.LinearProgressIndicatorModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

import java.util.ArrayList;

public final class ChallengeContentBuilder {

    public AndesThumbnailModel thumbnail;

    public AndesBadgeModel badge;

    public TextModel title;

    public LinearProgressIndicatorModel progress;

    public TextModel progressDescription;

    public ArrayList buttons;

    public String label;

    public static TextViewBuilder toTextBuilder(TextModel textModel) {
        TextViewBuilder builder = new TextViewBuilder();
        builder.state = textModel.getText();
        // getWithPadding may return null, and null is treated as no padding, so a model without
        // the flag yields withPadding false.
        Boolean withPadding = textModel.getWithPadding();
        builder.withPadding = withPadding != null ? withPadding.booleanValue() : false;
        // The font properties are fetched again for each of the five font fields below rather than
        // read once into a local.
        builder.fontStyle = textModel.getFontProperties().getFontStyle();
        builder.fontSize = textModel.getFontProperties().getFontSize();
        builder.alignment = textModel.getFontProperties().getAlignment();
        builder.letterSpacing = textModel.getFontProperties().getLetterSpacing();
        builder.lineSpacing = textModel.getFontProperties().getLineSpacing();
        builder.accessibility = textModel.getAccessibilityData();
        return builder;
    }
}
