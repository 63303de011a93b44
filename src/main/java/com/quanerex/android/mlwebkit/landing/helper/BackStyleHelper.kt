package com.quanerex.android.mlwebkit.landing.helper

/**
 * Maps a landing "back_style" ("arrow", "none", "menu", "cross") to the name of the action bar
 * action that shows it. Unknown styles show the back arrow.
 */
class BackStyleHelper(backStyle: String?) {

    val name: String = when (backStyle) {
        "none" -> "NONE"
        "menu" -> "NAVIGATION"
        "cross" -> "CLOSE"
        else -> "BACK"
    }
}
