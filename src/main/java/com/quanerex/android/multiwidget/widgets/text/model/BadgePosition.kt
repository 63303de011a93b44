/*
 * Matches a type string to LEFT or RIGHT, ignoring case with Locale.ROOT: "Right" gives RIGHT, and
 * any unknown string such as "center" gives LEFT.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.annotations.JsonAdapter
import java.util.Locale

@JsonAdapter(BadgePositionDeserializer::class)
enum class BadgePosition {

    LEFT,
    RIGHT;

    companion object {

        operator fun invoke(
            type: String,
        ): BadgePosition =
            values()
                .find { it.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) }
                ?: LEFT
    }
}
