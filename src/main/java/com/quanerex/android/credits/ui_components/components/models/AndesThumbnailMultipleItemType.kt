/*
 * Defines the three item kinds held in the type property of AndesThumbnailMultipleItemModel.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class AndesThumbnailMultipleItemType {
    IMAGE, ICON, TEXT;

    companion object
}
