package com.quanerex.android.mlwebkit.core.utils

/**
 * A value that can be sent to the web page: it turns itself into the map that becomes its JSON
 * object.
 */
interface Mappable {
    fun toMap(): Map<String, Any>
}
