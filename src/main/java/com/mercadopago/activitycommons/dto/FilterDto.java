/*
 * Describes one filter: its id, label, option tree, the id of a parent filter in dependsOn, and an
 * ignoreDefault flag. Getters turn a null string into "" and a null list into an empty list.
 * Serializable lets Filter deep-clone it before pruning options.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Model
public class FilterDto implements Serializable {

    private boolean ignoreDefault;

    private String id;

    private String label;

    private List<Elements> elements;

    private String dependsOn;

    public String getId() {
        return returnEmptyIfNull(id);
    }

    public String getLabel() {
        return returnEmptyIfNull(label);
    }

    public String getDependsOn() {
        return returnEmptyIfNull(dependsOn);
    }

    /**
     * Returns the same flag as isIgnoreDefault.
     */
    public boolean doesIgnoreDefault() {
        return ignoreDefault;
    }

    public List<Elements> getElements() {
        return returnElementsEmptyIfNull(elements);
    }

    private List<Elements> returnElementsEmptyIfNull(final List<Elements> elements) {
        if(elements == null){
            return Collections.emptyList();
        }
        return elements;
    }

    public boolean isIgnoreDefault() {
        return ignoreDefault;
    }

    private String returnEmptyIfNull(final String value) {
        return value == null ? "" : value;
    }
}
