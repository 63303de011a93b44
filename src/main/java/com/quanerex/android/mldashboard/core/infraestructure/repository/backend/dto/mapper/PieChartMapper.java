/*
 * Turns backend card and detail payloads into pie chart data and configurations, and also builds
 * placeholder data for loading skeletons. The card path reads one ChartDetail from a ChartCard;
 * the detail path reads one SecondaryChart from a CardDetail. Both build one data set with an
 * entry per value. Each entry is labelled from references, and its formatted description is stored
 * under VALUE in AdditionalInfo. The configuration builders put every parsed color into one
 * ColorSet instead of one ColorSet per color.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper;

import android.graphics.Color;

import com.quanerex.android.charts.config.ChartConfigurationFactory;
import com.quanerex.android.charts.config.ColorSet;
import com.quanerex.android.charts.config.PieChartConfiguration;
import com.quanerex.android.charts.data.AdditionalInfo;
import com.quanerex.android.charts.data.ChartValue;
import com.quanerex.android.charts.data.PieData;
import com.quanerex.android.charts.data.PieDataSet;
import com.quanerex.android.charts.data.PieEntry;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.SecondaryChart;

import java.util.ArrayList;
import java.util.List;

public final class PieChartMapper {

    /**
     * Fallback returned by lookups that find no matching list item.
     */
    public static final String EMPTY = "";

    /**
     * Slice labels used only by the skeleton data.
     */
    public static final String OFFLINE = "Offline";

    public static final String ONLINE = "Online";

    /**
     * AdditionalInfo key that holds an entry's formatted description.
     */
    public static final String VALUE = "value";

    /**
     * LEFT_VALUE and RIGHT_VALUE hold a secondary chart's detail and description text for each
     * entry.
     */
    public static final String LEFT_VALUE = "left_value";

    public static final String RIGHT_VALUE = "right_value";
    private PieChartMapper() {
        // Private constructor
    }

    /**
     * Gets a static PieData available for the skeleton
     *
     * @return The static PieData
     */
    public static PieData getSkeletonData() {
        PieData pie = new PieData();

        final PieDataSet userPieDataSet = new PieDataSet();

        // Two placeholder slices, both with value 30, labelled OFFLINE and ONLINE.
        final PieEntry entry1 = new PieEntry(new ChartValue(30, "30 %"));
        AdditionalInfo additionalInfoEntry1 = new AdditionalInfo();
        additionalInfoEntry1.put(VALUE, "0");
        entry1.setAdditionalInfo(additionalInfoEntry1);
        entry1.setLabel(OFFLINE);

        final PieEntry entry2 = new PieEntry(new ChartValue(30, "70 %"));
        final AdditionalInfo additionalInfoEntry2 = new AdditionalInfo();
        additionalInfoEntry2.put(VALUE, "10");
        entry2.setAdditionalInfo(additionalInfoEntry2);
        entry2.setLabel(ONLINE);

        userPieDataSet.addEntry(entry1);
        userPieDataSet.addEntry(entry2);

        pie.addDataSet(userPieDataSet);

        return pie;
    }

    /**
     * Gets a static PieChartConfiguration available for the skeleton
     *
     * @param skeletonColor The color for the skeleton
     * @return The static PieChartConfiguration
     */
    public static PieChartConfiguration getSkeletonConfiguration(final int skeletonColor) {
        // Turns off the legend, description and touch, and passes skeletonColor for both ColorSet
        // arguments.
        final PieChartConfiguration config = new PieChartConfiguration();
        config.setOffsets(0f, 0f, 0f, 0f);
        config.setLegendEnabled(false);
        config.setDescriptionEnabled(false);
        final List<ColorSet> colors = new ArrayList<>();
        colors.add(new ColorSet(skeletonColor, skeletonColor));
        config.setColors(colors);
        config.setTouchEnabled(false);
        return config;
    }

    /**
     * Maps the data extracted from the API model into the chart model
     *
     * @param card The card from model
     * @return the mapped pie data
     */
    public static PieData mapData(final int chartIndex, final ChartCard card) {
        // An index outside the charts list yields a PieData with no data set. Otherwise one data
        // set gets an entry for each data value, with a reference label and a formatted
        // description.
        PieData pieData = new PieData() ;
        if(chartIndex >= 0 && chartIndex < card.getCharts().size()){
            ChartDetail chart = card.getCharts().get(chartIndex);
            PieDataSet pieDataSet = new PieDataSet();
            pieData.addDataSet(pieDataSet);
            for (int i = 0; i < chart.getData().size(); i++) {
                final float value = chart.getData().get(i);
                final String description = getDataFormatted(chart, i);
                final PieEntry entry = new PieEntry(new ChartValue(value, description));
                entry.setLabel(getReference(chart, i));
                AdditionalInfo additionalInfo = new AdditionalInfo();
                additionalInfo.put(VALUE, description);
                entry.setAdditionalInfo(additionalInfo);
                pieDataSet.addEntry(entry);
            }

        }
        return pieData;
    }
    /**
     * Maps the data extracted from the API model into the chart model
     *
     * @param cardDetail The data extracted from the API model
     * @return the mapped pie data
     */
    public static PieData mapData(final int chartIndex, final CardDetail cardDetail) {

        PieData pieData = new PieData();

        // Uses the same bounds rule as the card overload, but over the secondary charts list.
        if(chartIndex >=0 && chartIndex < cardDetail.getSecondaryCharts().size()){
            SecondaryChart secondaryChart = cardDetail.getSecondaryCharts().get(chartIndex);
            PieDataSet pieDataSet = new PieDataSet();
            pieData.addDataSet(pieDataSet);

            for (int i = 0; i < secondaryChart.getData().size(); i++) {
                final float value = secondaryChart.getData().get(i);
                final String description = getDataFormatted(secondaryChart, i);
                final PieEntry entry = new PieEntry(new ChartValue(value, description));
                entry.setLabel(getReference(secondaryChart,i));

                AdditionalInfo additionalInfo = new AdditionalInfo();
                additionalInfo.put(VALUE, description);
                // details and descriptions are optional. When present, each must have at least as
                // many items as data, or get(i) throws IndexOutOfBoundsException.
                if(secondaryChart.getDetails() != null){
                    additionalInfo.put(LEFT_VALUE, secondaryChart.getDetails().get(i));
                }
                if(secondaryChart.getDescriptions() != null){
                    additionalInfo.put(RIGHT_VALUE, secondaryChart.getDescriptions().get(i));
                }
                entry.setAdditionalInfo(additionalInfo);
                pieDataSet.addEntry(entry);
            }
        }



        return pieData;
    }

    /**
     * Maps the chart configuration to be used
     *
     * @param colors The color for the chart
     * @return PieChartConfiguration the configuration to use
     */
    public static PieChartConfiguration mapCardConfiguration(final String... colors) {
        // Takes the card configuration from the factory, with touch off and entry labels hidden.
        final PieChartConfiguration config = ChartConfigurationFactory.getInstance().createPieChartConfiguration();
        config.setOffsets(0f, 0f, 0f, 0f);
        config.setDescriptionEnabled(false);
        config.setTouchEnabled(false);

        final List<ColorSet> colorList = new ArrayList<>();
        final List<Integer> parsedColors = new ArrayList<>();
        // Puts all parsed colors, in the given order, into one ColorSet; two strings give one
        // ColorSet of two ints. colors must not be null, and each string must be accepted by
        // Color.parseColor.
        for (String color : colors) {
            parsedColors.add(Color.parseColor(color));
        }
        colorList.add(new ColorSet(parsedColors.toArray(new Integer[0])));

        config.setColors(colorList);
        config.setAnimationEnabled(true);
        config.setEntryLabelsEnabled(false);

        return config;
    }

    /**
     * Maps the chart configuration to be used
     *
     * @param colors The color for the chart
     * @return PieChartConfiguration the configuration to use
     */
    public static PieChartConfiguration mapDetailConfiguration(final String... colors) {
        // Uses the same settings as mapCardConfiguration but starts from a plain configuration
        // instead of the factory's.
        final PieChartConfiguration config = new PieChartConfiguration();
        config.setOffsets(0f, 0f, 0f, 0f);
        config.setDescriptionEnabled(false);
        config.setTouchEnabled(false);

        final List<ColorSet> colorList = new ArrayList<>();
        final List<Integer> parsedColors = new ArrayList<>();
        for (String color : colors) {
            parsedColors.add(Color.parseColor(color));
        }
        colorList.add(new ColorSet(parsedColors.toArray(new Integer[0])));

        config.setColors(colorList);
        config.setAnimationEnabled(true);
        config.setEntryLabelsEnabled(false);

        return config;
    }

    /**
     * The ChartDetail and SecondaryChart overloads do the same lookup and return EMPTY when the
     * list is null or pos is out of range.
     */
    private static String getDataFormatted(final ChartDetail chart, final int pos){
        String value = EMPTY;
        final List<String> dataFormatted = chart.getDataFormatted();
        if (dataFormatted != null && pos >= 0 && pos < dataFormatted.size()){
            value = dataFormatted.get(pos);
        }
        return value;
    }

    private static String getReference(final ChartDetail chart, final int pos){
        String value = EMPTY;
        final List<String> references = chart.getReferences();
        if (references != null && pos >= 0 && pos < references.size() ){
            value = references.get(pos);
        }
        return value;
    }

    private static String getDataFormatted(final SecondaryChart chart, final int pos){
        String value = EMPTY;
        final List<String> dataFormatted = chart.getDataFormatted();
        if (dataFormatted != null && pos >= 0 && pos < dataFormatted.size()){
            value = dataFormatted.get(pos);
        }
        return value;
    }

    private static String getReference(final SecondaryChart chart, final int pos){
        String value = EMPTY;
        final List<String> references = chart.getReferences();
        if (references != null && pos >= 0 && pos < references.size() ){
            value = references.get(pos);
        }
        return value;
    }

}
