package com.quanerex.android.flox.flows.navigation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener

/**
 * Both fields start null and are set from outside, so readers must handle the unset case.
 */
class NavigationResultHolder {
    var resultLauncher: ActivityResultLauncher<*>? = null
    var reauthPerformer: ActivityResultListener? = null

    /**
     * Hands a result that came back through [resultLauncher] to the waiting reauth listener; the
     * launcher carries no request code, so 0 is passed.
     */
    fun performResult(result: ActivityResult) {
        reauthPerformer?.onActivityResult(0, result.resultCode, result.data)
    }

    companion object
}
