/*
 * Ten card layouts, each paired with a string value, kept by @Keep.
 */
package com.quanerex.android.polycards.core.domain.models.data

import androidx.annotation.Keep

@Keep
enum class PolycardType(val value: String) {
    LIST("list"),
    LIST_TYPE_2("list_type_2"),
    LIST_TYPE_3("list_type_3"),
    LIST_TYPE_4("list_type_4"),
    GRID("grid"),
    GRID_TYPE_2("grid_type_2"),
    GRID_TYPE_3("grid_type_3"),
    GRID_TYPE_4("grid_type_4"),
    SINGLE("single"),
    /**
     * Unlike every other entry, its value is not its lowercased name.
     */
    VIDEO("media-cover")
}
