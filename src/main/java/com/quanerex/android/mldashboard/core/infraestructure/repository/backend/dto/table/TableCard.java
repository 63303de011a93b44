/*
 * Gson data holder for one table card: identifier, title and type strings, a list of Reference
 * items, a two-level list of Cell values, an action, paging state and a sort order. Gson fills
 * each field from the snake_case key in its annotation. The getters return the very list and
 * object references that Gson or a setter stored, so a change made through a returned list shows
 * in the card itself.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.table;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.CardAction;

import java.util.List;

/**
 * DTO used to serialize/de-serialize a table.
 */
public class TableCard {

    @SerializedName("chart_id")
    private String chartId;

    @SerializedName("tab_id")
    private String tabId;

    @SerializedName("references")
    private List<Reference> references;

    /**
     * Maps to a JSON array whose elements are themselves arrays of cell objects.
     */
    @SerializedName("data")
    private List<List<Cell>> data;

    /**
     * The JSON key main_action differs from the field name cardAction, and the annotation bridges
     * the two.
     */
    @SerializedName("main_action")
    private CardAction cardAction;

    @SerializedName("paging")
    private Paging paging;

    @SerializedName("sort_by")
    private SortBy sortBy;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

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

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setData(List<List<Cell>> data) {
        this.data = data;
    }

    public List<List<Cell>> getData() {
        return data;
    }

    public void setCardAction(CardAction cardAction) {
        this.cardAction = cardAction;
    }

    public CardAction getCardAction() {
        return cardAction;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // chartId and tabId are left out of this text, and the other fields are printed under
        // their JSON key names.
        return
                "TableCard{" +
                        "references = '" + references + '\'' +
                        ",data = '" + data + '\'' +
                        ",main_action = '" + cardAction + '\'' +
                        ",paging = '" + paging + '\'' +
                        ",sort_by = '" + sortBy + '\'' +
                        ",title = '" + title + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
