/*
 * Contract for turning a field's size and payload into JSON.
 */
package com.gallavik.ccmmexicanspecialization;

import org.json.JSONObject;

public interface FieldDecoder {
    JSONObject decode(int size, byte[] payload, String alias);
}
