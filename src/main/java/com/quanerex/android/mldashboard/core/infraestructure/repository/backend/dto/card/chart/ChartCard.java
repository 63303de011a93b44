/*
 * Holds one chart card as Gson reads it from the backend JSON, with each field bound to a
 * snake_case key by @SerializedName. A card carries its ids, display text (title, value, tooltip,
 * alignment, decimal separator), a Delta, the CardAction under main_action, colour references and
 * a list of ChartDetail series. Keys missing from the JSON leave the matching field null. The
 * setters let code build or patch a card without parsing.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.CardAction;

import java.util.List;

public class ChartCard {

    @SerializedName(value = "chart_id")
    private String chartId;

    @SerializedName(value = "tab_id")
    private String tabId;

    /**
     * decimalSeparator and value are both kept as plain Strings, so nothing in this class parses
     * the value or applies the separator to it.
     */
    @SerializedName(value = "decimal_separator")
    private String decimalSeparator;

    /**
     * Each element of the JSON charts array becomes a ChartDetail. An absent key leaves null here
     * rather than an empty list, so callers must check before iterating.
     */
    @SerializedName(value = "charts")
    private List<ChartDetail> charts;

    @SerializedName(value = "tooltip")
    private String tooltip;

    @SerializedName(value = "delta")
    private Delta delta;

    /**
     * The Java name differs from the JSON key, and Gson reads and writes this under main_action.
     * Renaming the field does not change the wire format, but changing the annotation does.
     */
    @SerializedName(value = "main_action")
    private CardAction cardAction;

    @SerializedName(value = "colors_references")
    private List<String> colorsReferences;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "alignment")
    private String alignment;

    @SerializedName(value = "value")
    private String value;

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getChartId() {
        return chartId;
    }

    public void setChartId(String chartId) {
        this.chartId = chartId;
    }

    public void setDecimalSeparator(String decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public void setCharts(List<ChartDetail> charts) {
        this.charts = charts;
    }

    public List<ChartDetail> getCharts() {
        return charts;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setDelta(Delta delta) {
        this.delta = delta;
    }

    public Delta getDelta() {
        return delta;
    }

    public void setCardAction(CardAction cardAction) {
        this.cardAction = cardAction;
    }

    public CardAction getCardAction() {
        return cardAction;
    }

    public void setColorsReferences(List<String> colorsReferences) {
        this.colorsReferences = colorsReferences;
    }

    public List<String> getColorsReferences() {
        return colorsReferences;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the field names, and chartId and tabId are
        // left out, so two cards that differ only by id print the same.
        return
                "ChartCard{" +
                        "decimal_separator = '" + decimalSeparator + '\'' +
                        ",charts = '" + charts + '\'' +
                        ",tooltip = '" + tooltip + '\'' +
                        ",delta = '" + delta + '\'' +
                        ",main_action = '" + cardAction + '\'' +
                        ",colors_references = '" + colorsReferences + '\'' +
                        ",title = '" + title + '\'' +
                        ",value = '" + value + '\'' +
                        ",alignment = '" + alignment + '\'' +
                        "}";
    }
}
