/*
 * Read-only contract for one form input's display and validation data: the texts shown around it,
 * limits on its shape, the pattern and messages used to validate it, and accessibility data.
 */
package com.quanerex.android.cardform.presentation.model;

import java.util.List;

public interface FieldUiModel {
    public abstract AccessibilityDataModel getAccessibility();

    public abstract List getCardPatternsUi();

    public abstract String getHintMessage();

    public abstract String getMask();

    public abstract int getMaxLength();

    public abstract String getName();

    public abstract String getPlaceholder();

    public abstract String getTitle();

    public abstract String getType();

    public abstract String getValidationMessage();

    public abstract ValidationMessages getValidationMessages();

    public abstract String getValidationPattern();
}
