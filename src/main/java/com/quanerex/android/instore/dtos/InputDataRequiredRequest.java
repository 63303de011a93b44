/*
 * Holds a key and data string pair, fixed once by the constructor, and renders both as quoted
 * text.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class InputDataRequiredRequest {

    private final String key;

    private final String data;

    public InputDataRequiredRequest(String key, String data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public String toString() {
        // A null value prints as the text null, so key "a" with null data gives
        // InputDataRequiredRequest{key='a', data='null'}.
        return "InputDataRequiredRequest{" +
               "key='" + key + '\'' +
               ", data='" + data + '\'' +
               '}';
    }
}
