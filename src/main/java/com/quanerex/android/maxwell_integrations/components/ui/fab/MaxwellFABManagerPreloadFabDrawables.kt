/*
 * Resolves the FAB's main, close and chat icons from the activity's resources, in that order; each
 * slot holds the result of ContextCompat.getDrawable and can be null.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.maxwell_integrations.components.ui.fab.view.FabConfig

/**
 * Loads the three FAB drawables of [fabConfig].
 */
internal class MaxwellFABManagerPreloadFabDrawables(
    private val activity: Activity,
    private val fabConfig: FabConfig,
) {
    /**
     * Nothing here suspends, so the drawables load on the caller's thread.
     */
    suspend operator fun invoke(): Triple<Drawable?, Drawable?, Drawable?> {
        return Triple(
            ContextCompat.getDrawable(activity, fabConfig.icon),
            ContextCompat.getDrawable(activity, fabConfig.closeIcon),
            ContextCompat.getDrawable(activity, fabConfig.chatIcon),
        )
    }
}
