package com.quanerex.android.mp3.components.textlink

/**
 * Background a text link is drawn on: the default (light) one, with the link colours, or an
 * inverse (dark) one, with the inverse link colours.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextLinkBackgroundType {
    DEFAULT,
    INVERSE,
}
