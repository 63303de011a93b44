/*
 * String-to-string map of extra fields, with a lookup that returns null for a null or absent key.
 */
package com.quanerex.android.charts.data;

import java.util.HashMap;

public class AdditionalInfo extends HashMap<String, String> {

    private static final long serialVersionUID = 8909651815656747347L;

    public String getSafe(String field) {
        if (field != null && containsKey(field)) {
            return get(field);
        }
        return null;
    }
}
