/*
 * Turns backend chart payloads into line chart data and configurations for the charts library, and
 * also builds fixed placeholder data for loading skeletons. The card path reads one ChartDetail
 * from a ChartCard into a single data set. The detail path turns each series of a CardDetail's
 * LineChartData into its own data set, with tooltip info attached to each point. Both paths
 * describe deltas by writing string keys such as delta_value, delta_color and delta_direction into
 * AdditionalInfo. Three helpers do this, and they differ in capsule size and in which color keys
 * they set. The configuration builders turn color strings into ColorSets with Color.parseColor.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.mapper;

import android.graphics.Color;

import com.quanerex.android.charts.component.DeltaCapsule;
import com.quanerex.android.charts.config.ChartConfigurationFactory;
import com.quanerex.android.charts.config.ColorSet;
import com.quanerex.android.charts.config.LargeValueFormatter;
import com.quanerex.android.charts.config.LineChartConfiguration;
import com.quanerex.android.charts.data.AdditionalInfo;
import com.quanerex.android.charts.data.ChartValue;
import com.quanerex.android.charts.data.LineData;
import com.quanerex.android.charts.data.LineDataSet;
import com.quanerex.android.charts.data.LineEntry;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.Delta;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Abbreviation;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Content;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.LineChartData;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.MainReference;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Reference;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members; the private constructor blocks instantiation.
 */
public final class LineChartMapper {

    private LineChartMapper() {
        // Private constructor
    }

    /**
     * Gets a static LineData available for the skeleton
     *
     * @return The static LineData
     */
    public static LineData getSkeletonData() {
        LineData lineData = new LineData();

        LineDataSet lineDataSet = new LineDataSet();

        // Uses the same keys that mapDeltaInAdditionalInfo writes for a real delta, fixed to an UP
        // direction and a SMALL capsule.
        AdditionalInfo additionalInfo = new AdditionalInfo();
        additionalInfo.put("value", "$ 123456,78");
        additionalInfo.put("delta_value", "45.67%");
        additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.UP));
        additionalInfo.put("delta_color", "#F04449");
        additionalInfo.put("delta_arrow_color", "#FFFFFF");
        additionalInfo.put("delta_value_color", "#FFFFFF");
        additionalInfo.put("delta_capsule_size", String.valueOf(DeltaCapsule.CapsuleSize.SMALL));
        lineDataSet.setAdditionalInfo(additionalInfo);

        // Five points at x 1 to 5, all with y 0, give a flat placeholder line.
        LineEntry entry1 = new LineEntry(new ChartValue(1f), new ChartValue(0f));
        LineEntry entry2 = new LineEntry(new ChartValue(2f), new ChartValue(0f));
        LineEntry entry3 = new LineEntry(new ChartValue(3f), new ChartValue(0f));
        LineEntry entry4 = new LineEntry(new ChartValue(4f), new ChartValue(0f));
        LineEntry entry5 = new LineEntry(new ChartValue(5f), new ChartValue(0f));

        lineDataSet.addEntry(entry1);
        lineDataSet.addEntry(entry2);
        lineDataSet.addEntry(entry3);
        lineDataSet.addEntry(entry4);
        lineDataSet.addEntry(entry5);

        lineData.addDataSet(lineDataSet);

        return lineData;
    }

    /**
     * Gets a static LineChartConfiguration available for the skeleton
     *
     * @param skeletonColor The color for the skeleton
     * @return The static LineChartConfiguration
     */
    public static LineChartConfiguration getSkeletonConfiguration(final int skeletonColor) {
        // Turns off the legend, description, grids, axis labels and touch, and passes
        // skeletonColor for both ColorSet arguments.
        final LineChartConfiguration config = new LineChartConfiguration();
        config.setOffsets(0f, 0f, 0f, 0f);
        config.setLegendEnabled(false);
        config.setDescriptionEnabled(false);
        config.getXAxis().setGridEnabled(false);
        config.getXAxis().setLabelsEnabled(false);
        config.getYAxis().setGridEnabled(false);
        config.getYAxis().setLabelsEnabled(false);
        config.setTouchEnabled(false);
        final List<ColorSet> colors = new ArrayList<>();
        colors.add(new ColorSet(skeletonColor, skeletonColor));
        config.setColors(colors);
        return config;
    }

    /**
     * Maps the chart at chartIndex into one data set. An index outside 0..size-1 returns a
     * LineData with no data set instead of throwing; with 2 charts, an index of 2 or -1 gives
     * empty data.
     */
    public static LineData mapData(int chartIndex, ChartCard card) {
        LineData lineData = new LineData();
        if(chartIndex >= 0 && chartIndex < card.getCharts().size()){
            ChartDetail chart = card.getCharts().get(chartIndex);
            LineDataSet lineDataSet = new LineDataSet();
            AdditionalInfo additionalInfo = new AdditionalInfo();
            additionalInfo.put("value", card.getValue());
            additionalInfo.put("title", card.getTitle());
            // The card delta is written first and the chart's own delta second, so when both exist
            // the chart's values are the ones put last for each shared key.
            if(card.getDelta() != null) {
                mapDeltaInAdditionalInfo(additionalInfo, card.getDelta());
            }
            if(chart.getDelta() != null) {
                mapDeltaInAdditionalInfo(additionalInfo, chart.getDelta());
            }
            // The partial_* keys carry the selected chart's value and title, alongside the
            // card-level value and title.
            additionalInfo.put("partial_value", chart.getValue());
            additionalInfo.put("partial_title", chart.getTitle());
            lineDataSet.setAdditionalInfo(additionalInfo);
            lineData.addDataSet(lineDataSet);
            // Each point uses its index as x and the raw float as y. The x label comes from
            // references and the y description from dataFormatted; each falls back to an empty
            // string when its list is null or too short. Data [5.0, 7.5] with references ["Mon"]
            // gives x labels "Mon" and "".
            for (int i = 0; i < chart.getData().size(); i++) {
                final float value = chart.getData().get(i);
                final String title = getReference(chart, i);
                final String description = getDataFormatted(chart, i);
                ChartValue xAxisValue = new ChartValue(i, title);
                ChartValue yAxisValue = new ChartValue(value, description);
                lineDataSet.addEntry(new LineEntry(xAxisValue, yAxisValue));
            }
        }
        return lineData;
    }

    /**
     * Writes a card-style delta: a SMALL capsule and a fixed value color, with the fill and arrow
     * chosen by type. delta.getType() must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private static void mapDeltaInAdditionalInfo(AdditionalInfo additionalInfo, Delta delta){
        additionalInfo.put("delta_value", delta.getValue());
        additionalInfo.put("delta_capsule_size", String.valueOf(DeltaCapsule.CapsuleSize.SMALL));
        additionalInfo.put("delta_value_color", "#FFFFFF");
        switch(delta.getType()){
            case "positive":
                additionalInfo.put("delta_color", "#008744");
                additionalInfo.put("delta_arrow_color", "#80FFFFFF");
                additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.UP));
                break;
            case "negative":
                additionalInfo.put("delta_color", "#F04449");
                additionalInfo.put("delta_arrow_color", "#80FFFFFF");
                additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.DOWN));
                break;
            // For any type other than positive or negative, only delta_color is written. Any
            // delta_direction or delta_arrow_color from an earlier put is left as it was.
            default:
                additionalInfo.put("delta_color", "#73000000");
                break;
        }
    }

    /**
     * Maps the data extracted from the API model into the chart model
     *
     * @param lineChartData The data extracted from the API model
     * @return the mapped line data
     */
    public static LineData mapData(final CardDetail lineChartData) {

        LineData lineData = new LineData();

        final LineChartData chartModel = lineChartData.getLineChart();

        // The first filter of the filter section must be a Filter, or the cast throws
        // ClassCastException. Its selected option decides whether addEntry gives points comparison
        // deltas.
        String option = ((Filter) lineChartData.getFilterSection().getFilters().get(0)).getSelectedOption();

        int index = 0;

        // Each inner list is one series. index counts series from 0 and goes to both helpers, so
        // each series finds its main reference and its tooltip content slot.
        for (List<Float> validValues : chartModel.getData()) {

            final LineDataSet lineDataSet = addDataSet(lineData, chartModel, index);

            for (int i = 0; i < validValues.size(); ++i) {

                addEntry(chartModel, option, index, validValues, lineDataSet, i);

            }
            ++index;
        }

        return lineData;
    }

    /**
     * Creates the data set for series index, fills its series-level info, adds it to lineData, and
     * returns it so addEntry can append points.
     */
    private static LineDataSet addDataSet(LineData lineData, LineChartData chartModel, int index){
        final LineDataSet lineDataSet = new LineDataSet();
        List<MainReference> mainReferences = chartModel.getMainReferences();
        MainReference mainReference = null;
        // A null or empty main reference list leaves mainReference null and takes the
        // empty-reference branch below; a non-empty list is read at index.
        if(mainReferences != null && !mainReferences.isEmpty()) {
            mainReference = mainReferences.get(index);
        }
        final com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Delta delta = chartModel.getDelta();

        AdditionalInfo additionalInfo = new AdditionalInfo();
        additionalInfo.put("value", chartModel.getValue());
        additionalInfo.put("detail", chartModel.getDetail());
        // The chart-level delta is written first in detail style; the branch below may overwrite
        // the same keys.
        mapDeltaInAdditionalInfoDetail(additionalInfo, delta);

        // Both branches put the same four reference keys, using empty strings when there is no
        // main reference.
        if(mainReference == null){
            lineDataSet.setLabel("");
            additionalInfo.put("reference_title", "");
            additionalInfo.put("reference_value", "");
            additionalInfo.put("reference_description", "");
            additionalInfo.put("reference_detail", "");
        } else {
            lineDataSet.setLabel(mainReference.getTitle());
            additionalInfo.put("reference_title", mainReference.getTitle());
            additionalInfo.put("reference_value", mainReference.getValue());
            additionalInfo.put("reference_description", mainReference.getDescription());
            additionalInfo.put("reference_detail", mainReference.getDetail());
            // A main reference without its own delta reuses the chart delta in comparison style,
            // which switches the capsule to LARGE. A main reference with its own delta rewrites
            // the delta keys in detail style from that delta.
            if (mainReference.getDelta() == null) {
                mapDeltaInAdditionalInfoComparison(additionalInfo, delta);
            } else {
                mapDeltaInAdditionalInfoDetail(additionalInfo, mainReference.getDelta());
            }
        }
        lineDataSet.setAdditionalInfo(additionalInfo);


        lineData.addDataSet(lineDataSet);
        return lineDataSet;
    }

    /**
     * Comparison style colors the value text and the arrow by type and uses a LARGE capsule; it
     * never sets delta_color. The capsule size is written even when delta is null, so a null delta
     * still turns an earlier SMALL into LARGE and leaves the other delta keys as they were.
     */
    private static void mapDeltaInAdditionalInfoComparison(AdditionalInfo additionalInfo, com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Delta delta){
        additionalInfo.put("delta_capsule_size", String.valueOf(DeltaCapsule.CapsuleSize.LARGE));
        if(delta != null) {
            additionalInfo.put("delta_value", delta.getValue());
            switch (delta.getType()) {
                case "positive":
                    additionalInfo.put("delta_value_color", "#008744");
                    additionalInfo.put("delta_arrow_color", "#008744");
                    additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.UP));
                    break;
                case "negative":
                    additionalInfo.put("delta_value_color", "#F04449");
                    additionalInfo.put("delta_arrow_color", "#F04449");
                    additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.DOWN));
                    break;
                default:
                    additionalInfo.put("delta_value_color", "#73000000");
                    break;
            }
        }
    }

    /**
     * Writes the same keys and colors as mapDeltaInAdditionalInfo, but for the detail Delta type,
     * and writes nothing when delta is null.
     */
    private static void mapDeltaInAdditionalInfoDetail(AdditionalInfo additionalInfo, com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Delta delta){
        if(delta != null) {
            additionalInfo.put("delta_value", delta.getValue());
            additionalInfo.put("delta_value_color", "#FFFFFF");
            additionalInfo.put("delta_capsule_size", String.valueOf(DeltaCapsule.CapsuleSize.SMALL));
            switch (delta.getType()) {
                case "positive":
                    additionalInfo.put("delta_color", "#008744");
                    additionalInfo.put("delta_arrow_color", "#80FFFFFF");
                    additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.UP));
                    break;
                case "negative":
                    additionalInfo.put("delta_color", "#F04449");
                    additionalInfo.put("delta_arrow_color", "#80FFFFFF");
                    additionalInfo.put("delta_direction", String.valueOf(DeltaCapsule.Direction.DOWN));
                    break;
                default:
                    additionalInfo.put("delta_color", "#73000000");
                    break;
            }
        }
    }

    /**
     * Builds point i of series index. x is i, labelled with reference i's value; y is the raw
     * value with an empty description. The point's info comes from reference i's tooltip content
     * at the series index, so series 1, point 2 reads references[2].tooltip.content[1]. references
     * must be at least as long as the series, and each content list must be longer than index, or
     * get throws IndexOutOfBoundsException.
     */
    private static void addEntry(LineChartData chartModel, String option,
            int index, List<Float> validValues, LineDataSet lineDataSet, int i) {
        final float value = validValues.get(i);
        final String title = chartModel.getReferences().get(i).getValue();
        final String description = "";
        ChartValue xAxisValue = new ChartValue(i, title);
        ChartValue yAxisValue = new ChartValue(value, description);
        LineEntry entry = new LineEntry(xAxisValue, yAxisValue);
        AdditionalInfo additionalInfo = new AdditionalInfo();
        Content content = chartModel.getReferences().get(i).getTooltip().getContent().get(index);
        additionalInfo.put("value", content.getValue());
        com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.Delta delta = content.getDelta();
        // Only the "compare" option adds delta keys to a point.
        if("compare".equals(option)){
            mapDeltaInAdditionalInfoComparison(additionalInfo, delta);
        }
        // detail joins the reference value and the content description with " - ", so "Jan" and
        // "Sales" give "Jan - Sales".
        additionalInfo.put("detail", chartModel.getReferences().get(i).getValue() + " - " + content.getDescription());
        additionalInfo.put("reference_value", content.getValue());
        additionalInfo.put("reference_description", content.getDescription());
        additionalInfo.put("reference_detail", content.getDetail());
        additionalInfo.put("reference_title", content.getTitle());
        entry.setAdditionalInfo(additionalInfo);
        lineDataSet.addEntry(entry);
    }

    /**
     * Maps the chart configuration to be used
     *
     * @param color The color for the chart
     * @return LineChartConfiguration the configuration to use
     */
    public static LineChartConfiguration mapCardConfiguration(final String... color) {

        // Starts from the factory's line configuration and turns off grids, labels, axis lines,
        // touch and highlight, with horizontal bezier lines.
        final LineChartConfiguration config = ChartConfigurationFactory.getInstance().createLineChartConfiguration();
        config.setOffsets(0f, 0f, 0f, 0f);
        config.setLegendEnabled(false);
        config.setDescriptionEnabled(false);
        config.getXAxis().setGridEnabled(false);
        config.getXAxis().setLabelsEnabled(false);
        config.getXAxis().setAxisLineEnabled(false);
        config.getYAxis().setAxisLineEnabled(false);
        config.getYAxis().setGridEnabled(false);
        config.getYAxis().setLabelsEnabled(false);
        config.setTouchEnabled(false);
        config.setHighlightEnabled(false);
        config.setLineMode(LineChartConfiguration.LineMode.HORIZONTAL_BEZIER);

        final List<ColorSet> colorList = new ArrayList<>();
        // A null array falls back to one default resource color. Otherwise each string becomes its
        // own ColorSet, in the given order, and must be a format Color.parseColor accepts, or it
        // throws IllegalArgumentException.
        if (color == null) {
            colorList.add(new ColorSet(MldashboardResources.ColorResources.mldashboard_mp_blue));
        } else {
            for (String c : color ) {
                colorList.add(new ColorSet(Color.parseColor(c)));
            }
        }

        config.setColors(colorList);
        config.setAnimationEnabled(true);

        return config;
    }

    /**
     * Maps the chart configuration to be used
     *
     * @param color The color for the chart
     * @return LineChartConfiguration the configuration to use
     */
    public static LineChartConfiguration mapDetailConfiguration(final String... color) {
        // Starts from a plain configuration and keeps its default axes, legend and touch settings.
        // It expects a non-null color array and gives each string its own ColorSet.
        final LineChartConfiguration config = new LineChartConfiguration();
        final List<ColorSet> colorList = new ArrayList<>();
        for (String c : color ) {
            colorList.add(new ColorSet(Color.parseColor(c)));
        }
        config.setColors(colorList);
        config.setLineMode(LineChartConfiguration.LineMode.HORIZONTAL_BEZIER);
        config.setAnimationEnabled(true);

        return config;
    }
    /**
     * Returns the formatted text at pos, or an empty string when the list is null or pos is out of
     * range.
     */
    private static String getDataFormatted(final ChartDetail chart, final int pos){
        String value = "";
        final List<String> dataFormatted = chart.getDataFormatted();
        if (dataFormatted != null && pos >= 0 && pos < dataFormatted.size()){
            value = dataFormatted.get(pos);
        }
        return value;
    }

    /**
     * Does the same bounds-checked lookup as getDataFormatted, over the reference labels.
     */
    private static String getReference(final ChartDetail chart, final int pos){
        String value = "";
        final List<String> references = chart.getReferences();
        if (references != null && pos >= 0 && pos < references.size() ){
            value = references.get(pos);
        }
        return value;
    }

    /**
     * Copies each abbreviation's threshold, divisor and suffix into a SuffixRange, keeping the
     * backend order. The line chart's abbreviation list must not be null, because iterating a null
     * list throws NullPointerException.
     */
    public static List<LargeValueFormatter.SuffixRange> mapAbbreviation(final CardDetail cardDetail) {
        List<LargeValueFormatter.SuffixRange> abbreviations = new ArrayList<>();
        for(Abbreviation abbreviation :  cardDetail.getLineChart().getAbbreviations()){
            abbreviations.add(new LargeValueFormatter.SuffixRange(abbreviation.getThreshold(),
                    abbreviation.getDivisor(),
                    abbreviation.getSuffix()));
        }
        return abbreviations;
    }
}
