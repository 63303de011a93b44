/*
 * Captures the activity on API 26+ by passing it and the delegate's pixel-copy wrapper to
 * generateScreenshot, returning its Result.
 */
package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import androidx.annotation.RequiresApi
import com.quanerex.android.screenshots.core.Screenshot

@RequiresApi(26)
internal suspend fun PixelCopyDelegateV26.resultScreenshot(activity: Activity): Result<Screenshot> {
    return generateScreenshot(pixelCopyWrapper, activity)
}
