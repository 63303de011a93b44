/*
 * A callable that stores a new label Rect on LabelState and refreshes the label only when the rect
 * has changed.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.ui.geometry.Rect

internal class UpdateLabelRect(private val receiver: LabelState) : Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {
        if (receiver.rect != rect) {
            receiver.rect = rect
            receiver.refreshLabel()
        }
    }
}
