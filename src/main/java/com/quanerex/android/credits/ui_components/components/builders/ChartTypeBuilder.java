package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.ChartType;

/**
 * The builder class to set the ChartType component model.
 */
public final class ChartTypeBuilder {

    /**
     * Null until assigned; there is no default chart type.
     */
    public ChartType chartType;

}
