/*
 * Badge kinds, each with the string key BadgeTypeDeserializer matches, so Gson parses this enum
 * only through that adapter.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(BadgeTypeDeserializer::class)
enum class BadgeType(val type: String) {
    PILL("pill"),
    DOT("dot"),
    ICON("icon"),
    HOME_PILL("home_pill"),
    ODR("odr");

    companion object
}
