/*
 * Holds the data for one linear-bar card as public fields and offers three static converters. The
 * converters turn a progress-indicator model into a ProgressViewState, a money-amount model into
 * an AndesMoneyAmountBuilder and a text model into a TextViewBuilder. Each converter creates a new
 * builder, copies values field by field and returns it, with no shared state between calls. None
 * checks its argument, so callers must pass a non-null model.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize;
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.AvailableLimitAlignment;
import com.quanerex.android.credits.ui_components.components.models.LinearProgressIndicatorModel;
import com.quanerex.android.credits.ui_components.components.models.LinkModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction;

/**
 * The builder class to hold a mapper to set from the LinearBar component model to their components.
 */
public final class LinearBarModelMapper {

    /**
     * Like every instance field here, this is unset until a caller assigns it, and the static
     * mappers below never read it; callers pass the models to them as arguments.
     */
    public LayoutBinderFunction view;

    public String backgroundColor;

    public Boolean withPadding;

    public LinearProgressIndicatorModel progressIndicator;

    public AvailableLimitAlignment availableLimitAlignment;

    public TextModel title;

    public AndesMoneyAmountModel amount;

    public TextModel headline;

    public TextModel subtitle;

    public TextModel footer;

    public AndesMoneyAmountModel secondaryAmount;

    public AndesBadgeModel badge;

    public TextModel note;

    public AndesMoneyAmountModel tertiaryAmount;

    public TextModel caption;

    public LinkModel link;

    public AndesBadgeModel secondaryBadge;

    /**
     * The auxiliar mapper for the LinearProgressIndicator component
     */
    public static ProgressViewState toProgressBuilder(LinearProgressIndicatorModel model) {
        // Each call returns a new ProgressViewState object, so a returned state never aliases
        // another.
        ProgressViewState builder = new ProgressViewState();
        builder.numberOfSteps = model.getNumberOfSteps();
        builder.indicatorTint = model.getIndicatorTint();
        builder.trackTint = model.getTrackTint();
        AndesLinearProgressSize size = model.getSize();
        // size is the only field converted: the enum constant's name() string is stored, and a
        // null size gives null instead of throwing.
        builder.size = size != null ? size.name() : null;
        builder.split = model.isSplit();
        builder.currentStep = model.getCurrentStep();
        return builder;
}

    /**
     * The auxiliar mapper for the AndesMoneyAmount component
     */
public static AndesMoneyAmountBuilder toAmountBuilder(AndesMoneyAmountModel andesMoneyAmountModel) {
        // Ten properties are copied one to one, with no conversion or defaults applied.
        AndesMoneyAmountBuilder builder = new AndesMoneyAmountBuilder();
        builder.amount = andesMoneyAmountModel.getAmount();
        builder.amountTextColor = andesMoneyAmountModel.getAmountTextColor();
        builder.decimalsStyle = andesMoneyAmountModel.getDecimalsStyle();
        builder.type = andesMoneyAmountModel.getType();
        builder.size = andesMoneyAmountModel.getSize();
        builder.currency = andesMoneyAmountModel.getCurrency();
        builder.country = andesMoneyAmountModel.getCountry();
        builder.showIcon = andesMoneyAmountModel.getShowIcon();
        builder.semiBold = andesMoneyAmountModel.getSemiBold();
        builder.showZerosDecimal = andesMoneyAmountModel.getShowZerosDecimal();
        return builder;
}

    /**
     * The auxiliar mapper for the Text component
     */
public static TextViewBuilder toTextBuilder(TextModel textModel) {
        TextViewBuilder builder = new TextViewBuilder();
        builder.text = textModel.getText();
        // The font properties object is fetched three times and must be non-null, otherwise this
        // first access throws a NullPointerException.
        builder.fontStyle = textModel.getFontProperties().getFontStyle();
        builder.fontSize = textModel.getFontProperties().getFontSize();
        builder.alignment = textModel.getFontProperties().getAlignment();
        builder.withPadding = textModel.getWithPadding();
        return builder;
}
}
