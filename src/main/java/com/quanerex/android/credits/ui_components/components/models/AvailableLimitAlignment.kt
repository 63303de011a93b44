/*
 * Only two alignments exist, LEFT and CENTER.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class AvailableLimitAlignment {
    LEFT, CENTER;

    companion object
}
