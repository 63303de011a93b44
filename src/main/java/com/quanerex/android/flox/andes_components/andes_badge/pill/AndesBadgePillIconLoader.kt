package com.quanerex.android.flox.andes_components.andes_badge.pill

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.flox.utils.FloxUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns a callback-based icon load into a suspending call: the caller stays suspended until the
 * wrapped continuation is resumed with the drawable or null.
 */
internal suspend fun loadPillIconDrawable(
    context: Context,
    icon: AndesBadgePillIconData
): Drawable? = suspendCancellableCoroutine { continuation ->
    val safeContinuation = PillDrawableResumer(continuation)
    // Only the icon's resource is passed here.
    FloxUtils.loadDrawableFromIcon(
        context,
        icon.resource,
        null,
        safeContinuation
    )
}
