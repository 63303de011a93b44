/*
 * A text card holding a single string, which TextBrickData maps from the "text" key, with its own
 * subtitle type key.
 */
package com.quanerex.android.commons.flox.components.titleAndSubtitle

class SubtitleBrickData(text: String) : TextBrickData(text) {
    companion object {
        var type: String = "cards_subtitle"
            private set
    }
}
