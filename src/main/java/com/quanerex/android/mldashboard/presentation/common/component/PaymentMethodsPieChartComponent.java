/*
 * Reuses the base pie chart view and adds top padding whose size depends on the tablet flag
 * resource.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.utils.Utils;
import com.quanerex.android.mldashboard.MldashboardResources;

/**
 * <p>
 * Payment methods PieChart component
 * </p>
 */
public class PaymentMethodsPieChartComponent extends PieChartBaseComponent {

    public static final int MOBILE_PADDING = 5;
    public static final int TABLET_PADDING = 95;

    @Override
    public View onCreateView(ViewGroup container)
    {
        View pieChart = super.onCreateView(container);
        boolean isTablet = container.getResources().getBoolean(MldashboardResources.BoolRes.mldashboard_isTablet);
        // Uses 95 dp on tablets and 5 dp otherwise. The value is converted to pixels because
        // setPadding takes pixels, and the other three sides are set to 0.
        int dpTop = isTablet ? TABLET_PADDING : MOBILE_PADDING;
        int pixelTop = (int) Utils.convertDpToPixel(dpTop);
        pieChart.setPadding(0, pixelTop, 0, 0);
        return pieChart;
    }
}
