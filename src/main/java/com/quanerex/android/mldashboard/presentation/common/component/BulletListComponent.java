/*
 * Card component listing labelled rows inside a ShimmerLayout, each row with a tinted bullet and a
 * formatted value. onCreateView starts the shimmer and adds three placeholder rows styled as
 * skeleton blocks. setDetails stops the shimmer, drops the placeholders and adds one row per
 * reference of the chart chosen by getId(). The skeletonEnabled flag, switched by the two mode
 * methods, decides whether insertRow styles the row it builds as a placeholder.
 */
package com.quanerex.android.mldashboard.presentation.common.component;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.widget.ImageViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.charts.utils.ShimmerLayout;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.presentation.common.Constants;

import java.util.List;

public class BulletListComponent extends Component {
    private ShimmerLayout shimmerLayout;
    private LinearLayout list;
    /**
     * insertRow reads this when a row is created, so changing it does not restyle rows already
     * added.
     */
    private boolean skeletonEnabled;

    @Override
    public View onCreateView(ViewGroup parent) {
        shimmerLayout = (ShimmerLayout) LayoutInflater.from(parent.getContext()).
                inflate(MldashboardResources.LayoutRes.mldashboard_default_component_bullet_list, parent, false);
        list = (LinearLayout) shimmerLayout.findViewById(MldashboardResources.IdRes.mldashboard_bullet_list);

        // Skeleton mode is switched on before the placeholders are inserted so that they get the
        // skeleton styling.
        enableSkeletonMode();
        insertRow("", "Online", "");
        insertRow("", "Offline", "");
        insertRow("", "Presencial", "");
        return shimmerLayout;
    }

    @Override
    public View getView() {
        return shimmerLayout;
    }

    @Override
    public void setDetails(ChartCard cardResponse) {
        // Skeleton mode is switched off before any row is inserted, so real rows keep normal text
        // colors. removeAllViews then discards the skeleton-styled placeholders.
        disableSkeletonMode();
        list.removeAllViews();
        // getId() is used as the index into the card's charts, so it must be within that list's
        // bounds.
        ChartDetail chartDetail = cardResponse.getCharts().get(getId());
        for (int i = 0; i < chartDetail.getReferences().size(); i++) {
            // The number of rows follows the references list. Colors and formatted values are
            // looked up by the same index, and those lists may be shorter.
            insertRow(getColorsReferences(i, cardResponse), chartDetail.getReferences().get(i), getDataFormatted(i, chartDetail));
        }
    }

    private void enableSkeletonMode() {
        skeletonEnabled = true;
        shimmerLayout.startShimmerAnimation();
    }

    private void disableSkeletonMode() {
        skeletonEnabled = false;
        shimmerLayout.stopShimmerAnimation();
    }

    private String getColorsReferences(int index, ChartCard cardResponse) {
        List<String> colors = cardResponse.getColorsReferences();
        // A card-level color is used when one exists for this index. Otherwise colors cycle
        // through DEFAULT_COLORS: with 4 defaults, index 5 takes entry 1.
        if (colors != null && index >= 0 && index < colors.size()) {
            return colors.get(index);
        }
        return Constants.DEFAULT_COLORS[(index % Constants.DEFAULT_COLORS.length)];
    }

    private String getDataFormatted(int index, ChartDetail chartDetail) {
        List<String> data = chartDetail.getDataFormatted();
        // A missing value returns null, which leaves the value text empty.
        if (data != null && index >= 0 && index < data.size()) {
            return data.get(index);
        }
        return null;
    }

    private void insertRow(String color, String labelText, String value) {

        // The row is inflated with attachToRoot false and added at the end, so rows appear in the
        // order they are inserted.
        final View view = LayoutInflater.from(list.getContext())
                .inflate(MldashboardResources.LayoutRes.mldashboard_default_component_bullet_list_row, list, false);

        final ImageView bullet = (ImageView) view.findViewById(MldashboardResources.IdRes.mldashboard_bullet);
        final TextView label = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_label);
        final TextView valueText = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_value);

        // The bullet tint comes from Color.parseColor, which throws IllegalArgumentException for
        // color text it cannot parse.
        ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(Color.parseColor(color)));
        label.setText(labelText);
        valueText.setText(value);
        // In skeleton mode the text is made fully transparent and the background is filled with
        // the skeleton color. Each label and value then shows as a block of that color while
        // keeping its measured size.
        if (skeletonEnabled) {
            label.setTextColor(label.getTextColors().withAlpha(0));
            label.setBackgroundColor(view.getResources().getColor(MldashboardResources.ColorResources.mldashboard_skeleton_chart_color));
            valueText.setTextColor(valueText.getTextColors().withAlpha(0));
            valueText.setBackgroundColor(view.getResources().getColor(MldashboardResources.ColorResources.mldashboard_skeleton_chart_color));
        }
        list.addView(view);
    }
}
