/*
 * Describes one filter as received from the backend: an id, a display label and detail, the
 * selectable options, the selected option, an optional date string and a comparison-period
 * setting. Gson maps each field to a snake_case JSON key, and a key missing from the JSON leaves
 * its field null. The class only stores and returns these values and checks none of them.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Filter implements Serializable {

    /**
     * This is the same day-only pattern that AvailableRange uses to format and parse its from and
     * to strings.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Its text equals the key under which Params stores the time filter value.
     */
    public static final String TIME_FILTER_ID = "time_filter";

    @SerializedName("options")
    private List<Option> options;

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("detail")
    private String detail;

    /**
     * The selected option is kept as a plain string, not as a reference to one of the Option
     * objects in options.
     */
    @SerializedName("selected_option")
    private String selectedOption;

    /**
     * The date is kept as raw text, and nothing here converts it to a Date, unlike in
     * AvailableRange.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("compare_periods")
    private ComparePeriods comparePeriods;

    public void setOptions(final List<Option> options) {
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setId(final String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setLabel(final String label){
        this.label = label;
    }

    public String getLabel(){
        return label;
    }

    public void setDetail(final String detail){
        this.detail = detail;
    }

    public String getDetail(){
        return detail;
    }

    public void setSelectedOption(final String selectedOption){
        this.selectedOption = selectedOption;
    }

    public String getSelectedOption(){
        return selectedOption;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setComparePeriods(ComparePeriods comparePeriods) {
        this.comparePeriods = comparePeriods;
    }

    public ComparePeriods getComparePeriods() {
        return comparePeriods;
    }

    /**
     * The labels use the JSON key names rather than the Java field names.
     */
    @Override
    public String toString(){
        return
                "Filter{" +
                        "options = '" + options + '\'' +
                        ",id = '" + id + '\'' +
                        ",label = '" + label + '\'' +
                        ",detail = '" + detail + '\'' +
                        ",selected_option = '" + selectedOption + '\'' +
                        ",date = '" + date + '\'' +
                        ",compare_periods = '" + comparePeriods + '\'' +
                        "}";
    }
}
