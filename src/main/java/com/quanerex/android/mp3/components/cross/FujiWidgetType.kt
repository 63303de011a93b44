package com.quanerex.android.mp3.components.cross

/**
 * Kind of Fuji widget an event comes from.
 */
enum class FujiWidgetType {
    ROW,
}
