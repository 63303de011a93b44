/*
 * Holds the detail payload of one card, which Gson binds from backend JSON using the snake_case
 * key on each field. Besides ids and header, footer, title, tooltip and formatting text, it nests
 * a FilterBox and a FilterSection, one LineChartData, a list of SecondaryChart and a list of
 * TableCard. Nested objects and lists are null when their keys are absent, so every caller of a
 * getter must handle null. Every field except tables has a setter, so tables is filled only by
 * parsing.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterBox;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table.TableCard;

import java.util.List;

public class CardDetail {

    /**
     * chartId and tabId use the same JSON keys as in ChartCard, so the same key names identify a
     * card in both DTOs.
     */
    @SerializedName(value = "chart_id")
    private String chartId;

    @SerializedName(value = "tab_id")
    private String tabId;

    /**
     * decimalSeparator and currencySymbol are carried as plain text, and nothing in this class
     * applies them to any value.
     */
    @SerializedName(value = "decimal_separator")
    private String decimalSeparator;

    @SerializedName(value = "header_title")
    private String headerTitle;

    @SerializedName(value = "currency_symbol")
    private String currencySymbol;

    @SerializedName(value = "footer")
    private String footer;

    @SerializedName(value = "filter_box")
    private FilterBox filterBox;

    /**
     * This is a single JSON object, unlike secondary_charts, which is an array of SecondaryChart.
     */
    @SerializedName(value = "line_chart")
    private LineChartData lineChart;

    @SerializedName(value = "tooltip")
    private String tooltip;

    @SerializedName(value = "secondary_charts")
    private List<SecondaryChart> secondaryCharts;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "filter_section")
    private FilterSection filterSection;

    /**
     * Only a getter exists, so code cannot replace this list through this class after parsing.
     * Each TableCard comes straight from an element of the tables array.
     */
    @SerializedName(value = "tables")
    private List<TableCard> tables;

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

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }

    public void setFilterBox(FilterBox filterBox) {
        this.filterBox = filterBox;
    }

    public FilterBox getFilterBox() {
        return filterBox;
    }

    public void setLineChart(LineChartData lineChart) {
        this.lineChart = lineChart;
    }

    public LineChartData getLineChart() {
        return lineChart;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setSecondaryCharts(List<SecondaryChart> secondaryCharts) {
        this.secondaryCharts = secondaryCharts;
    }

    public List<SecondaryChart> getSecondaryCharts() {
        return secondaryCharts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setFilterSection(FilterSection filterSection) {
        this.filterSection = filterSection;
    }

    public FilterSection getFilterSection() {
        return filterSection;
    }

    public List<TableCard> getTables() {
        return tables;
    }

    @Override
    public String toString() {
        // Leaves out chartId, tabId and tables, and labels each entry by its JSON key. Nested
        // objects print through their own toString, and a null field prints as null.
        return
                "CardDetail{" +
                        "decimal_separator = '" + decimalSeparator + '\'' +
                        ",header_title = '" + headerTitle + '\'' +
                        ",currency_symbol = '" + currencySymbol + '\'' +
                        ",footer = '" + footer + '\'' +
                        ",filter_box = '" + filterBox + '\'' +
                        ",line_chart = '" + lineChart + '\'' +
                        ",tooltip = '" + tooltip + '\'' +
                        ",secondary_charts = '" + secondaryCharts + '\'' +
                        ",title = '" + title + '\'' +
                        ",filter_section = '" + filterSection + '\'' +
                        "}";
    }
}
