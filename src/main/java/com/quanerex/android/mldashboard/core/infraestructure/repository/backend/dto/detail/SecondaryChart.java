/*
 * Holds one element of CardDetail's secondary_charts array as Gson reads it: reference labels,
 * float data and media values, their formatted strings, descriptions, details, colour references,
 * a type and a title. Each list comes from a separate JSON array, so nothing here keeps the lists
 * the same length or pairs them by index. title has a getter but no setter.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondaryChart {

    @SerializedName(value = "references")
    private List<String> references;

    /**
     * Each JSON number becomes a Float, and a JSON null inside the array becomes a null element.
     */
    @SerializedName(value = "data")
    private List<Float> data;

    @SerializedName(value = "media")
    private List<Float> media;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "data_formatted")
    private List<String> dataFormatted;

    @SerializedName(value = "descriptions")
    private List<String> descriptions;

    @SerializedName(value = "details")
    private List<String> details;

    @SerializedName(value = "colors_references")
    private List<String> colorsReferences;

    @SerializedName(value = "title")
    private String title;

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

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setMedia(List<Float> media) {
        this.media = media;
    }

    /**
     * Returns the media List<Float> typed as Object, so callers must cast it before using it as a
     * list.
     */
    public Object getMedia() {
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

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public String getTitle() {
        return this.title;
    }

    public List<String> getColorsReferences() {
        return colorsReferences;
    }

    public void setColorsReferences(List<String> colorsReferences) {
        this.colorsReferences = colorsReferences;
    }

    @Override
    public String toString() {
        // Leaves out colorsReferences and title. The closing brace is a char literal, which string
        // concatenation appends as a single } character.
        return
                "SecondaryChart{" +
                        "references = '" + references + '\'' +
                        ",data = '" + data + '\'' +
                        ",details = '" + details + '\'' +
                        ",media = '" + media + '\'' +
                        ",type = '" + type + '\'' +
                        ",data_formatted = '" + dataFormatted + '\'' +
                        ",descriptions = '" + descriptions + '\'' +
                        '}';
    }
}
