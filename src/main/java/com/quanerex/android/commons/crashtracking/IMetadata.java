/*
 * Reads metadata by section: one value by key, or the whole map.
 */
package com.quanerex.android.commons.crashtracking;

import java.util.Map;

interface IMetadata {

    Object getMetadata(String section, String key);

    Map<String, Object> getMetadata(String section);
}
