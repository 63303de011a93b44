/*
 * Builds the Intent a launcher starts, from an explicit activity class, a deep link URI, or a
 * ready-made intent. Any given flags replace the intent's flags entirely.
 */
package com.quanerex.android.mobile_actions.core.common.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

sealed class IntentProvider {
    data class Explicit(val clazz: Class<out Activity>, val flags: Int? = null): IntentProvider() {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, clazz)
            flags?.let { intent.flags = it }
            return intent
        }
    }

    data class Implicit(val deeplink: Uri, val safe: Boolean, val flags: Int? = null) : IntentProvider() {
        override fun createIntent(context: Context): Intent {
            // When safe is true, SafeIntent is used. Otherwise SafePrioritizedIntent tries this
            // app first and falls back to a generic view intent.
            val intent = if (safe) SafeIntent(context, deeplink) else SafePrioritizedIntent(context, deeplink)
            flags?.let { intent.flags = it }
            return intent
        }
    }

    data class Provided(val intent: Intent) : IntentProvider() {
        /**
         * Returns the same instance on every call, so extras that launchers put on it accumulate.
         */
        override fun createIntent(context: Context) = intent
    }

    abstract fun createIntent(context: Context): Intent
}
