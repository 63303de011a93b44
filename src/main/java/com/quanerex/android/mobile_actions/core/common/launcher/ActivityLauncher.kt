/*
 * Wraps an activity start in one of two modes. ForResult needs an Activity context and calls
 * startActivityForResult with its request code, while Normal starts from any context. Both build
 * the intent from an IntentProvider, add optional extras, and return a Result. A non-activity
 * context yields a failure Result rather than an exception.
 */
package com.quanerex.android.mobile_actions.core.common.launcher

import android.app.Activity
import android.content.Context
import android.os.Bundle

sealed class ActivityLauncher {

    /**
     * Launch an activity with [code] and expecting result.
     */
    data class ForResult(val intentProvider: IntentProvider, val code: Int) : ActivityLauncher() {
        /**
         * Set only by the secondary constructor. Because it sits outside the primary constructor,
         * it plays no part in the data class's equals, hashCode or toString.
         */
        private var extras: Bundle? = null

        constructor(provider: IntentProvider, code: Int, extras: Bundle?) : this(provider, code) {
            this.extras = extras
        }

        override fun launch(context: Context): Result<Unit> {
            return if (context is Activity) {
                val intent = intentProvider.createIntent(context)
                extras?.let { intent.putExtras(it) }
                context.startActivityForResult(intent, code)
                Result.success(Unit)
            } else {
                Result.failure(IllegalStateException("Cannot launch activity for result from a non-activity context"))
            }
        }
    }

    /**
     * Launch an activity without expecting result.
     */
    data class Normal(val intentProvider: IntentProvider) : ActivityLauncher() {
        private var extras: Bundle? = null

        constructor(provider: IntentProvider, extras: Bundle?) : this(provider) {
            this.extras = extras
        }

        /**
         * Exceptions thrown by startActivity reach the caller unchanged.
         */
        override fun launch(context: Context): Result<Unit> {
            val intent = intentProvider.createIntent(context)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
            return Result.success(Unit)
        }
    }

    abstract fun launch(context: Context): Result<Unit>
}
