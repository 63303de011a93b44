package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TooltipActionModel;

/**
 * The builder class to set the Tooltip component model.
 */
public final class TooltipBuilder {

    /**
     * Body text; null until set.
     */
    public String body;

    /**
     * The tooltip title to show.
     */
    public String title;

    /**
     * The tooltip subtitle to show.
     */
    public String subtitle;

    /**
     * Boxed, so null means unset rather than false.
     */
    public Boolean showCloseButton;

    public String primaryText;

    public String secondaryText;

    /**
     * The tooltip primary action.
     */
    public TooltipActionModel primaryAction;

    /**
     * The tooltip secondary action.
     */
    public TooltipActionModel secondaryAction;

}
