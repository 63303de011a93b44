package com.quanerex.android.mlwebkit.deeplinks

/**
 * The screen that opened custom tabs, and its kind: 0 the deeplinks catcher activity, 1 the
 * landing activity, 2 the landing fragment. The custom tabs finish it when no browser can open a
 * link.
 */
open class DeeplinkTarget(val target: Any, val type: Int)
