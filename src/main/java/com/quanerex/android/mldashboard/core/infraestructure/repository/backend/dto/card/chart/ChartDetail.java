/*
 * Holds one data series from a ChartCard's charts array, as Gson fills it: reference labels,
 * numeric data and media values as floats, their formatted text, a type, a Delta, a value and a
 * title. Only some fields have setters, and delta, value and title can only be read after parsing.
 * Lists are null when their keys are absent.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartDetail {

    private List<String> colorsReferences;

    @SerializedName(value = "references")
    private List<String> references;

    /**
     * Each JSON number becomes a Float. A JSON null inside the array gives a null element, which
     * throws a NullPointerException if unboxed to float.
     */
    @SerializedName(value = "data")
    private List<Float> data;

    @SerializedName(value = "media")
    private List<Float> media;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "delta")
    private Delta delta;

    @SerializedName(value = "value")
    private String value;

    @SerializedName(value = "data_formatted")
    private List<String> dataFormatted;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "colors_references")
    public void setReferences(List<String> references) {
        this.references = references;
    }

    public List<String> getReferences() {
        return references;
    }

    public void setData(List<Float> data) {
        this.data = data;
    }

    public List<Float> getData() {
        return data;
    }

    public void setMedia(List<Float> media) {
        this.media = media;
    }

    public List<Float> getMedia() {
        return media;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDataFormatted(List<String> dataFormatted) {
        this.dataFormatted = dataFormatted;
    }

    public List<String> getDataFormatted() {
        return dataFormatted;
    }

    public List<String> getColorsReferences() { return colorsReferences; }

    public void setColorsReferences(List<String> colorsReferences) {
        this.colorsReferences = colorsReferences;
    }

    public Delta getDelta() {
        return delta;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Prints under the label Card and includes only references, data, media, type and
        // data_formatted. Colour references, delta, value and title are left out.
        return
                "Card{" +
                        "references = '" + references + '\'' +
                        ",data = '" + data + '\'' +
                        ",media = '" + media + '\'' +
                        ",type = '" + type + '\'' +
                        ",data_formatted = '" + dataFormatted + '\'' +
                        "}";
    }
}
