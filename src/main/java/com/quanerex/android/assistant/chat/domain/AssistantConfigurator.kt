/*
 * Registers an activity lifecycle listener on the application that counts activities which are
 * started but not yet stopped. When a ChatActivity is created while that count is zero, the
 * listener marks it full screen.
 */
package com.quanerex.android.assistant.chat.domain

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.quanerex.android.assistant.chat.ui.chat.ChatActivity
import com.quanerex.android.configuration.manager.Configurable

class AssistantConfigurator: Configurable {

    override fun configure(context: Context) {
        // A context that is not the Application casts to null, and then no listener is registered.
        val app = context as? Application

        app?.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksWrapper())
    }

    internal class ActivityLifecycleCallbacksWrapper : Application.ActivityLifecycleCallbacks {
        // Number of started activities that have not been stopped yet
        var resumed = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Creation comes before this activity's own start, so its own start is not counted
            // yet. Example: chat opened as the first visible screen sees 0 and goes full screen,
            // while chat opened over one started screen sees 1 and does not.
            if (activity is ChatActivity) {
                activity.isFullScreen = resumed == 0
            }
        }

        override fun onActivityStarted(p0: Activity) {
            resumed++
        }

        /**
         * This pairs with the increment in onActivityStarted, so the count falls back to 0 once
         * every started activity has stopped.
         */
        override fun onActivityStopped(p0: Activity) {
            resumed--
        }

        override fun onActivityDestroyed(p0: Activity) {}

        override fun onActivityPaused(p0: Activity) {}

        override fun onActivityResumed(p0: Activity) {}

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
    }
}
