/*
 * Defines a two-value layout enum with the constants GRID and ROW.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andesshortcuts.model

/**
 * This is a different type from FileUploaderMapper.LayoutType even though the name is the same:
 * here GRID has ordinal 0, while there ROW does.
 */
enum class LayoutType {
    GRID,
    ROW
}
