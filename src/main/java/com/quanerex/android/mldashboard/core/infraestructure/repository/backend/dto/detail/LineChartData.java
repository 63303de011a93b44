/*
 * Holds the line chart of a CardDetail as Gson reads it: Reference entries with tooltips, data as
 * nested float arrays, MainReference entries, column and colour references, media values, a Delta,
 * a type, a value, a detail text and a list of Abbreviation. Every list is null when its key is
 * absent. mainReferences and columnsReferences have getters only, so they are filled by parsing
 * alone.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineChartData {

    /**
     * The annotations here give the key without value =. Both forms bind the same key, so mixing
     * them with the value = form below changes nothing.
     */
    @SerializedName("references")
    private List<Reference> references;

    /**
     * This is a JSON array of arrays, and each inner array becomes its own List<Float>. For
     * example, [[1,2],[3]] gives two rows of sizes 2 and 1, and nothing here requires the rows to
     * be equally long.
     */
    @SerializedName("data")
    private List<List<Float>> data;

    @SerializedName("main_references")
    private List<MainReference> mainReferences;

    @SerializedName(value = "columns_references")
    private List<String> columnsReferences;

    @SerializedName(value = "delta")
    private Delta delta;

    @SerializedName(value = "detail")
    private String detail;

    @SerializedName(value = "media")
    private List<Float> media;

    @SerializedName(value = "colors_references")
    private List<String> colorsReferences;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "value")
    private String value;

    /**
     * Each element is an Abbreviation whose int threshold and divisor read as 0 when their keys
     * are missing.
     */
    @SerializedName(value = "abbreviations")
    private List<Abbreviation> abbreviations;

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setData(List<List<Float>> data) {
        this.data = data;
    }

    public List<List<Float>> getData() {
        return data;
    }

    public void setDelta(Delta delta) {
        this.delta = delta;
    }

    public Delta getDelta() {
        return delta;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setMedia(List<Float> media) {
        this.media = media;
    }

    public List<Float> getMedia() {
        return media;
    }

    public void setColorsReferences(List<String> colorsReferences) {
        this.colorsReferences = colorsReferences;
    }

    public List<String> getColorsReferences() {
        return colorsReferences;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setAbbreviations(List<Abbreviation> abbreviations) {
        this.abbreviations = abbreviations;
    }

    public List<Abbreviation> getAbbreviations() {
        return abbreviations;
    }

    public List<MainReference> getMainReferences() {
        return mainReferences;
    }

    public List<String> getColumnsReferences() {
        return columnsReferences;
    }

    @Override
    public String toString() {
        // Leaves out mainReferences, columnsReferences and abbreviations. Each list prints through
        // its own toString, and a null list prints as null.
        return
                "LineChartData{" +
                        "references = '" + references + '\'' +
                        ",data = '" + data + '\'' +
                        ",delta = '" + delta + '\'' +
                        ",detail = '" + detail + '\'' +
                        ",media = '" + media + '\'' +
                        ",colors_references = '" + colorsReferences + '\'' +
                        ",type = '" + type + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
