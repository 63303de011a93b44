/*
 * Carries a filter box: an action label and a list of label strings. Gson binds both to their JSON
 * keys, and the accessors pass them through unchanged.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterBox implements Serializable {

    @SerializedName("action_label")
    private String actionLabel;

    @SerializedName("labels")
    private List<String> labels;

    public void setActionLabel(final String actionLabel){
        this.actionLabel = actionLabel;
    }

    public String getActionLabel(){
        return actionLabel;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list also show through
     * getLabels.
     */
    public void setLabels(final List<String> labels){
        this.labels = labels;
    }

    public List<String> getLabels(){
        return labels;
    }

    @Override
    public String toString(){
        return
                "FilterBox{" +
                        "action_label = '" + actionLabel + '\'' +
                        ",labels = '" + labels + '\'' +
                        "}";
    }
}
