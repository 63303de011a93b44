/*
 * Restyles an activity's window only while MigrationAssistantStateHolder.isForced is true, setting
 * the status bar colour to white; otherwise it does nothing. The call that follows depends on the
 * platform level, which splits at Android R.
 */
package com.mercadopago.android.px.internal.restyle.util

import android.graphics.Color
import android.os.Build
import androidx.core.view.P
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

object StatusBarStyler {

    fun makeStatusBarLight(activity: FragmentActivity) {
        if (MigrationAssistantStateHolder.isForced) {
            activity.window?.apply {
                statusBarColor = Color.WHITE
                val view = decorView
                // From API 30 the window's own insets controller is used, if there is one; below
                // that, a WindowInsetsControllerCompat wraps the window and its decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insetsController?.let { P.q(it) }
                } else {
                    WindowInsetsControllerCompat(this, view).e(true)
                }
            }
        }
    }
}
