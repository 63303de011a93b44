/*
 * Holds one skeleton shape choice, which starts as RECT rather than null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape;

public final class SkeletonShapeBuilder {

    public StatusChartSkeletonShape shape = StatusChartSkeletonShape.RECT;
}
