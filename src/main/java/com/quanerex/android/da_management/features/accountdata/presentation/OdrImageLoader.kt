/*
 * Loads a drawable by name and shows it in the activity's ODR image view, and a null result leaves
 * the view unchanged.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import java.io.IOException

suspend fun loadOdrImage(imageOdrName: String, activity: AccountDataActivity) {
    try {
        DrawableLoader.loadDrawable(imageOdrName, activity.resources.displayMetrics)
            ?.let { drawable ->
                activity.binding.ivOdrImage.setImageDrawable(drawable)
            }
    } catch (exception: IOException) {
        // Only IOException is caught and logged here, so other exceptions reach the caller.
        DaSingletonUtils.createLogDetail("ODR_ERROR")
    }
}
