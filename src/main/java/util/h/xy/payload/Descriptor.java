/*
 * Immutable holder of an integer code and a string label, set once in the constructor and read
 * through getters or the public final fields.
 */
package util.h.xy.payload;

import org.json.JSONArray;

public final class Descriptor {

    public Descriptor(int code, String label, JSONArray array) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

    public final String label;
    public final int code;
}
