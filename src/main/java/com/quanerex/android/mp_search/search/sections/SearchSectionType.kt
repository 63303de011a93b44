/*
 * Lists the kinds of section a SearchSection can declare.
 */
package com.quanerex.android.mp_search.search.sections

enum class SearchSectionType {
    ACTIONS,
    FAQS,
    HORIZONTAL_CARDS,
    ACTIVITIES,
    SUPPORT,
    ACTIVITIES_MP3,
    FUJI_SDUI,
}
