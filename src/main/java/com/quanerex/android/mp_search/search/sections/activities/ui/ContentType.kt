/*
 * Lists the kinds of content an item can show, each matched by its uppercase string value.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

enum class ContentType(val value: String) {
    TEXT("TEXT"),
    THUMBNAILS("THUMBNAILS"),
    THUMBNAIL_TEXT("THUMBNAIL_TEXT"),
    STATUS("STATUS"),
    STATUS_AND_TEXT("STATUS_AND_TEXT"),
    ICON("ICON"),
    IMAGE("IMAGE");

    companion object {
        /**
         * Matching ignores case, so "icon" gives ICON, and null or unknown input returns null.
         */
        fun fromValue(value: String?) = entries.firstOrNull { it.value == value?.uppercase() }
    }
}
