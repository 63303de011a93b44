/*
 * Holds the text of a subtitle brick with type key cards_subtitle.
 */
package com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle

class SubtitleBrickData(text: String) : TextBrickData(text) {

    companion object {
        const val TYPE = "cards_subtitle"
    }
}
