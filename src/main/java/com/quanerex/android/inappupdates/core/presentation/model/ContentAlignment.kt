/*
 * Three horizontal alignment choices for content, with no behaviour attached.
 */
package com.quanerex.android.inappupdates.core.presentation.model

internal enum class ContentAlignment {
    LEFT,
    CENTER,
    RIGHT,
}
