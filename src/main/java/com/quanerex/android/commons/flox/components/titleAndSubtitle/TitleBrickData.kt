/*
 * A text card holding a single string, which TextBrickData maps from the "text" key, with its own
 * title type key.
 */
package com.quanerex.android.commons.flox.components.titleAndSubtitle

class TitleBrickData(text: String) : TextBrickData(text) {
    companion object {
        var type: String = "cards_title"
            private set
    }
}
