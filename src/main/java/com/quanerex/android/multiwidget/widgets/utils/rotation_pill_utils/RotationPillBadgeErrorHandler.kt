/*
 * Hides the badge image and resets the label's start margin when handed a Throwable, which it
 * ignores.
 */
package com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils

import android.view.View
import android.view.ViewGroup
import androidx.work.impl.utils.m

internal class RotationPillBadgeErrorHandler(
    private val holder: RotationPillViewHolder
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        holder.run {
            badgeImage.visibility = View.GONE
            (label.layoutParams as ViewGroup.MarginLayoutParams).run {
                marginStart = m.f(16)
                label.layoutParams = this
            }
        }
    }
}
