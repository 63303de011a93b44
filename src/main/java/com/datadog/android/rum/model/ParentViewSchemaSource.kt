/*
 * Maps each parent view source to the exact lowercase string used in its JSON form, in both
 * directions.
 */
package com.datadog.android.rum.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

@Suppress("EnumNaming")
enum class ParentViewSchemaSource(private val jsonValue: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    ROKU("roku");

    fun toJson(): JsonElement = JsonPrimitive(jsonValue)

    companion object {
        @JvmStatic
        fun fromJson(jsonString: String): ParentViewSchemaSource = values().first {
            it.jsonValue == jsonString
        }
    }
}
