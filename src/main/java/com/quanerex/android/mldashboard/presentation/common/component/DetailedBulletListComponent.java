/*
 * Detail-screen bullet list for one secondary chart, chosen by the component's id. onCreateView
 * inflates a shimmering layout with three grey placeholder rows. setDetails stops the shimmer,
 * replaces the placeholders with one row per reference, and takes each row's color and formatted
 * value from parallel lists at the same index. The title is then set from that chart, or hidden
 * when it is null.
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

import com.github.mikephil.charting.utils.Utils;
import com.quanerex.android.charts.utils.ShimmerLayout;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.SecondaryChart;
import com.quanerex.android.mldashboard.presentation.common.Constants;

import java.util.List;

public class DetailedBulletListComponent extends Component {

    private ShimmerLayout shimmerLayout;
    private LinearLayout list;
    private TextView title;

    @Override
    public View onCreateView(ViewGroup parent) {
        // Reuses the default bullet-list layout; the adjustments below give it the detail-screen
        // spacing and hide its title.
        shimmerLayout = (ShimmerLayout) LayoutInflater.from(parent.getContext()).inflate(MldashboardResources.layout.mldashboard_default_component_bullet_list, parent, false);
        list = (LinearLayout) shimmerLayout.findViewById(MldashboardResources.id.mldashboard_bullet_list);
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 8 dp left and right margins, with no top or bottom margin.
        viewParams.setMargins((int) Utils.convertDpToPixel(8f), 0, (int) Utils.convertDpToPixel(8f), 0);
        list.setLayoutParams(viewParams);
        // getView returns shimmerLayout, so this line only works after that field is assigned
        // above.
        title = (TextView) getView().findViewById(MldashboardResources.id.mldashboard_title);
        title.setVisibility(View.GONE);

        // Placeholder rows shown under the shimmer until real data arrives; the text is
        // illustrative only.
        insertRow("#d8d8d8", "Online", "$ 123456,78");
        insertRow("#d8d8d8", "Offline", "$ 12345,67");
        insertRow("#d8d8d8", "Presencial", "$ 1234,56");

        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    @Override
    public View getView() {
        return shimmerLayout;
    }

    @Override
    public void setDetails(CardDetail cardDetail) {
        shimmerLayout.stopShimmerAnimation();

        // Drops the placeholders (or earlier data) so that repeated calls never append duplicate
        // rows.
        list.removeAllViews();

        // getId() is used as an index into the secondary charts, so a list shorter than id + 1
        // throws here.
        SecondaryChart secondaryChart = cardDetail.getSecondaryCharts().get(getId());

        for (int i = 0; i < secondaryChart.getReferences().size(); i++) {
            insertRow(getColorsReferences(i, secondaryChart), secondaryChart.getReferences().get(i), getDataFormatted(i, secondaryChart));
        }


        List<SecondaryChart> secondaryCharts = cardDetail.getSecondaryCharts();
        // The title comes from the same entry selected by getId() above.
        if (secondaryCharts != null && !secondaryCharts.isEmpty()) {
            final String titleStr = secondaryCharts.get(getId()).getTitle();
            title.setText(titleStr);
            // A null title hides the view rather than showing an empty line.
            title.setVisibility((titleStr == null) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses the chart's own color when one exists at this index; otherwise it cycles through
     * Constants.DEFAULT_COLORS by taking the index modulo the array length. The result must be a
     * string Color.parseColor accepts, or insertRow throws.
     */
    private String getColorsReferences(int index, SecondaryChart secondaryChart) {
        List<String> colorReferences = secondaryChart.getColorsReferences();
        return (colorReferences != null && index >= 0 && index < colorReferences.size()) ?
                colorReferences.get(index) : Constants.DEFAULT_COLORS[index % (Constants.DEFAULT_COLORS.length)];
    }

    /**
     * A missing value gives null, which TextView shows as empty text.
     */
    private String getDataFormatted(int index, SecondaryChart secondaryChart) {
        List<String> dataFormatted = secondaryChart.getDataFormatted();
        return (dataFormatted != null && index >= 0 && index < dataFormatted.size()) ?
                dataFormatted.get(index) : null;
    }

    /**
     * Inflates a row without attaching it, fills it in, then appends it to the end of the list, so
     * rows appear in call order.
     */
    private void insertRow(String color, String label, String value) {
        View row = LayoutInflater.from(list.getContext()).inflate(MldashboardResources.layout.mldashboard_default_component_bullet_list_row, list, false);
        ImageView bullet = (ImageView) row.findViewById(MldashboardResources.id.mldashboard_bullet);
        TextView labelText = (TextView) row.findViewById(MldashboardResources.id.mldashboard_label);
        TextView valueText = (TextView) row.findViewById(MldashboardResources.id.mldashboard_value);

        // Tints the bullet image with the parsed color rather than replacing the drawable.
        ImageViewCompat.setImageTintList(bullet, ColorStateList.valueOf(Color.parseColor(color)));
        labelText.setText(label);
        valueText.setText(value);

        list.addView(row);
    }

}
