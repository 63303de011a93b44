package com.quanerex.android.login.recaptcha

import com.quanerex.android.melidata.TrackBuilder
import android.app.Activity
import com.google.android.gms.common.api.internal.v
import com.google.android.gms.internal.recaptcha.f1
import com.google.android.gms.internal.recaptcha.g1
import com.google.android.gms.internal.recaptcha.h1
import com.google.android.gms.internal.recaptcha.i1
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.tasks.Task
import com.quanerex.android.login.SessionHolder
import com.quanerex.android.melidata.TrackType
import java.util.concurrent.Executors
import com.google.android.gms.common.GoogleApiAvailability

open class RecaptchaManager {

    var handle: RecaptchaHandle? = null

    val tracker = com.quanerex.android.login.tracker.MeliLoginTracker()

    /**
     * Does nothing until a handle has been set.
     */
    fun ping(activity: Activity) {
        handle?.let { recaptchaHandle ->
            val instance = g1(activity)
            val validateRequest = v.a().apply {
                this.a = h1(instance, recaptchaHandle)
                this.c = arrayOf(com.google.android.gms.recaptcha.a.c)
            }.a()
            instance.doRead(validateRequest)
                .g(activity, RecaptchaIgnoreListener(this))
                .v(activity, RecaptchaFailureListener(this))
        }
    }

    /**
     * Without a handle the callback still receives a token, the fixed string client_init_failed,
     * so callers get an answer instead of no call.
     */
    fun executeAction(
        activity: Activity,
        action: String,
        callback: RecaptchaTokenCallback
    ) {
        handle?.let { recaptchaHandle ->
            val instance = g1(activity)
            val validateRequest = v.a().apply {
                this.a = i1(instance, recaptchaHandle, RecaptchaAction(action))
                this.c = arrayOf(com.google.android.gms.recaptcha.a.b)
            }.a()
            instance.doRead(validateRequest)
                .g(activity, RecaptchaSuccessListener(this, callback))
                .v(activity, RecaptchaExecuteFailureListener(this, callback))
        } ?: run {
            callback.onToken("client_init_failed")
        }
    }

    fun trackError(message: String) {
        TrackBuilder(TrackType.EVENT, "/login/recaptcha/error").withData("message", message).send()
    }

    fun initHandle(activity: Activity, callback: RecaptchaErrorCallback) {
        // Creates the shared session holder once, only if none exists yet.
        if (SessionHolder.instance == null) {
            SessionHolder.instance = SessionHolder()
        }

        val apiAvailability = GoogleApiAvailability.getInstance()
        if (apiAvailability.isGooglePlayServicesAvailable(
                activity,
                16000000
            ) == 0
        ) {
            val instance = g1(activity)
            val initRequest = v.a().apply {
                this.a = f1(
                    instance,
                    "YOUR_RECAPTCHA_SITE_KEY"
                )
                this.c = arrayOf(com.google.android.gms.recaptcha.a.a)
            }.a()

            val task: Task<RecaptchaHandle> = instance.doRead(initRequest)
            val waiter = HandleWaiter(task, callback)
            // Polling runs off the calling thread, so the sleeps below never block it.
            Executors.newSingleThreadExecutor().submit(waiter)
        } else {
            // Reports failure at once when the availability check returns a non-zero result.
            callback.onError()
        }
    }

    // Polls the init task up to three times for a handle, then notifies the callback.
    open inner class HandleWaiter(
        val task: Task<RecaptchaHandle>,
        val callback: RecaptchaErrorCallback
    ) : Runnable {
        final override fun run() {
            // Three waits of 1666 ms bound the polling to about 5 seconds (4998 ms) before it
            // gives up.
            for (i in 0 until 3) {
                try {
                    // An interrupt only cuts the current wait short; the loop still checks the
                    // task afterwards.
                    Thread.sleep(1666)
                } catch (ignored: InterruptedException) {
                }

                if (task.r() && task.s()) {
                    // Writes the outer manager's handle, which ping and executeAction require
                    // before they do anything.
                    handle = task.o()
                    break
                }
            }
            callback.onError()
        }
    }
}
