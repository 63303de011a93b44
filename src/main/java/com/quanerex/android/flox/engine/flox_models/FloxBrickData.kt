package com.quanerex.android.flox.engine.flox_models

/**
 * Data of a container brick that paints its own background: [backgroundColor] is a color the
 * engine parses (a hex string such as "#FFFFFF", or a color name), or null for no background.
 */
interface FloxBrickData {
    val backgroundColor: String?
}
