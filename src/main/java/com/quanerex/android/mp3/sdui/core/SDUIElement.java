/*
 * Pairs a type string with raw Gson JSON parameters, left undecoded for whoever handles that type.
 */
package com.quanerex.android.mp3.sdui.core;

import com.google.gson.JsonElement;

public interface SDUIElement {
    public JsonElement getParams();

    public String getType();
}
