/*
 * Defines a two-value list type enum with the constants ROW and CHEVRON.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andeslist.andesList.utils

enum class ListType {
    ROW,
    CHEVRON
}
