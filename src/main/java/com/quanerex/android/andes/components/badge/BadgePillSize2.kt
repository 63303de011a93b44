package com.quanerex.android.andes.components.badge

/**
 * The pill size under the name the shortcut, style factory and flox callers use: the same
 * constructor (text style, nine Dp values, shape), medium(), large() and DEFAULT.
 */
typealias BadgePillSize2 = BadgePillSize
