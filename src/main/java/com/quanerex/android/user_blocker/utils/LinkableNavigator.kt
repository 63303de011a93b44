/*
 * Acts on a Linkable according to its type. The types url, deeplink and external start the intent
 * built by LinkIntentBuilder, exit leaves the current activity, and any other type opens
 * FinishActivity.
 */
package com.quanerex.android.user_blocker.utils

import android.app.Activity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.user_blocker.activities.FinishActivity
import com.quanerex.android.user_blocker.models.Linkable

object LinkableNavigator {
    fun navigate(linkable: Linkable, activity: Activity) {
        when (linkable.type) {
            "url", "deeplink", "external" -> {
                val intent = LinkIntentBuilder.createIntent(activity.applicationContext, linkable)
                // Nothing is started when the link is empty, because the builder then returns
                // null.
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }
            "exit" -> {
                activity.onBackPressed()
                activity.finish()
            }
            else -> {
                val intent = SafeIntent(activity).setClass(activity, FinishActivity::class.java)
                activity.startActivity(intent)
            }
        }
        // This check runs after every branch, so with exit the activity can receive finish twice.
        if (linkable.isFinish) {
            activity.finish()
        }
    }
}
