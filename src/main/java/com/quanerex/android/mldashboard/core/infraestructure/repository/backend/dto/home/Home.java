/*
 * Models the home screen response: header title, footer, a FilterBox, the list of tabs, the Params
 * that carry the active filter values, and the onboarding pages. Each field is bound to a JSON
 * key, and the accessors only store and return the values.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterBox;

import java.util.List;

public class Home {

    @SerializedName("header_title")
    private String headerTitle;

    @SerializedName("footer")
    private String footer;

    @SerializedName("filter_box")
    private FilterBox filterBox;

    @SerializedName("tabs")
    private List<Tab> tabs;

    /**
     * Params holds the tab and the filter values as raw strings.
     */
    @SerializedName("params")
    private Params params;

    private Onboarding onboarding;

    public Onboarding getOnboarding() {
        return onboarding;
    }

    public void setOnboarding(Onboarding onboarding) {
        this.onboarding = onboarding;
    }

    public void setHeaderTitle(final String headerTitle){
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle(){
        return headerTitle;
    }

    public void setFooter(final String footer){
        this.footer = footer;
    }

    public String getFooter(){
        return footer;
    }

    public void setFilterBox(final FilterBox filterBox){
        this.filterBox = filterBox;
    }

    public FilterBox getFilterBox() {
        return filterBox;
    }

    public void setTabs(final List<Tab> tabs){
        this.tabs = tabs;
    }

    public List<Tab> getTabs(){
        return tabs;
    }

    public void setParams(final Params params){
        this.params = params;
    }

    public Params getParams(){
        return params;
    }

    /**
     * The onboarding field is not included in this string.
     */
    @Override
    public String toString(){
        return
                "Home{" +
                        "header_title = '" + headerTitle + '\'' +
                        ",footer = '" + footer + '\'' +
                        ",filter_box = '" + filterBox + '\'' +
                        ",tabs = '" + tabs + '\'' +
                        ",params = '" + params + '\'' +
                        "}";
    }
}
