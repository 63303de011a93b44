/*
 * Holds input constraints: a title, a data key, a type, and minimum and maximum lengths, all read
 * through getters. Only the two lengths have setters.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class InputAction implements Serializable {

    private static final long serialVersionUID = 2373984972542414692L;

    public static final String DECIMAL = "decimal";
    public static final String NUMBER = "number";

    private static final String TEXT = "text";

    /**
     * Boxed, so the minimum length can be null when absent, unlike maxLength, which is 0 when
     * never set.
     */
    private Integer minLength;
    private int maxLength;
    private String dataKey;
    private String title;
    private String type;

    public String getType() {
        return type;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getTitle() {
        return title;
    }

    public void setMinLength(final Integer minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }
}
