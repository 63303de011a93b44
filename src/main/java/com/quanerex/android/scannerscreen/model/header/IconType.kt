/*
 * Header icon kinds. Icon tracks the constant's name, so renaming one changes the reported
 * icon_type.
 */
package com.quanerex.android.scannerscreen.model.header

internal enum class IconType {
    TORCH,
    QUESTION
}
