/*
 * Returns the config's odrImage when it is set. Only when it is null does it load the robot
 * animation drawable on the factory's backgroundDispatcher and return that instead.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import kotlinx.coroutines.withContext

/** Loads the robot animation unless the configuration already carries an image. */
internal suspend fun ErrorScreenFactory.loadRobotAnimationIfNoCustomImage(
    screenConfig: ScreenConfig,
    context: Context
): Drawable? {
    screenConfig.odrImage?.let { return it }
    return withContext(backgroundDispatcher) {
        ErrorScreenBuilder.loadRobotAnimationDrawable(context)
    }
}
