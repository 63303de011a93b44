package com.quanerex.android.flox.andes_components.andes_badge.pill

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity

/**
 * The loader a badge pill runs to get its icon: [loadPillIconDrawable] for [iconData]'s resource
 * in [activity].
 */
internal class AndesBadgePillIconFunction(
    private val activity: AppCompatActivity,
    private val iconData: AndesBadgePillIconData
) : suspend () -> Drawable? {
    override suspend fun invoke(): Drawable? = loadPillIconDrawable(activity, iconData)
}
