package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model

/**
 * Which layout the selector message uses: a pill beside the text, or an image.
 */
enum class MessageSelectorType {
    WITH_PILL,
    WITH_IMAGE
}
