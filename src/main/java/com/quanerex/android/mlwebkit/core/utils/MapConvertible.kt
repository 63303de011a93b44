package com.quanerex.android.mlwebkit.core.utils

/**
 * A value the web page receives as a JSON object: it turns itself into that object's map (keys
 * with no value may be left out or hold null).
 */
interface MapConvertible {
    fun toMap(): Map<String, Any?>
}
