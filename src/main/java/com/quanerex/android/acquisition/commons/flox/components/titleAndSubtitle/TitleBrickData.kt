/*
 * Holds the text of a title brick with type key cards_title.
 */
package com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle

class TitleBrickData(text: String) : TextBrickData(text) {

    companion object {
        const val TYPE = "cards_title"
    }
}
