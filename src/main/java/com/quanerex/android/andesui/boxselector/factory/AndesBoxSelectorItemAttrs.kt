package com.quanerex.android.andesui.boxselector.factory

/**
 * What a box selector item was given: its states, corner radius and paddings. A padding of -1
 * means "not set" (see [BoxSelectorFactory.isPaddingSet]); items built in code set none.
 */
internal data class AndesBoxSelectorItemAttrs(
    val state: Boolean,
    val enabled: Boolean,
    val error: Boolean,
    val radius: Float,
    val padding: Float = -1f,
    val paddingTop: Float = -1f,
    val paddingBottom: Float = -1f,
    val paddingLeft: Float = -1f,
    val paddingRight: Float = -1f,
    val paddingStart: Float = -1f,
    val paddingEnd: Float = -1f,
)
