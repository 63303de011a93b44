/*
 * Drives reCAPTCHA checks for login through Play services tasks. initHandle checks Play services,
 * then starts a task for a RecaptchaHandle and has HandleWaiter poll it on a background thread and
 * store the result in handle. ping and executeAction reach Play services only once handle is set,
 * so initHandle has to finish first; their task results go to listener classes that are given this
 * manager. executeAction answers through RecaptchaTokenCallback, and trackError sends a recaptcha
 * error event.
 */
package com.quanerex.android.login.recaptcha

import com.quanerex.android.melidata.TrackBuilder
import android.app.Activity
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.recaptcha.f1
import com.google.android.gms.internal.recaptcha.g1
import com.google.android.gms.internal.recaptcha.h1
import com.google.android.gms.internal.recaptcha.i1
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.Task
import com.quanerex.android.login.SessionHolder
import com.quanerex.android.melidata.TrackType
import java.util.concurrent.Executors
import com.google.android.gms.common.GoogleApiAvailability

open class RecaptchaManager {

    /**
     * Null until HandleWaiter sees a successful init task; written on the waiter's thread and read
     * by ping and executeAction.
     */
    var handle: RecaptchaHandle? = null

    val tracker = com.quanerex.android.login.tracker.MeliLoginTracker()

    fun ping(activity: Activity) {
        handle?.let { recaptchaHandle ->
            val instance = g1(activity)
            val validateRequest = TaskApiCall.builder<Api.AnyClient, Boolean>()
                .run(h1<Boolean>(instance, recaptchaHandle))
                .setFeatures(com.google.android.gms.recaptcha.a.c)
                .build()
            // Listeners are registered with the activity, so the task drops them when that
            // activity stops.
            instance.doRead(validateRequest)
                .addOnSuccessListener(activity, RecaptchaIgnoreListener(this))
                .addOnFailureListener(activity, RecaptchaFailureListener(this))
        }
    }

    fun executeAction(
        activity: Activity,
        action: String,
        callback: RecaptchaTokenCallback
    ) {
        handle?.let { recaptchaHandle ->
            val instance = g1(activity)
            val validateRequest = TaskApiCall.builder<Api.AnyClient, RecaptchaResultData>()
                .run(i1<RecaptchaResultData>(instance, recaptchaHandle, RecaptchaAction(action)))
                .setFeatures(com.google.android.gms.recaptcha.a.b)
                .build()
            instance.doRead(validateRequest)
                .addOnSuccessListener(activity, RecaptchaSuccessListener(this, callback))
                .addOnFailureListener(activity, RecaptchaExecuteFailureListener(this, callback))
        } ?: run {
            // Without a handle the callback still gets a token call, carrying the fixed string
            // client_init_failed, rather than an error call.
            callback.onToken("client_init_failed")
        }
    }

    fun trackError(message: String) {
        TrackBuilder(TrackType.EVENT, "/login/recaptcha/error").withData("message", message).send()
    }

    fun initHandle(activity: Activity, callback: RecaptchaErrorCallback) {
        // Creates the shared SessionHolder only when none exists, so repeated calls keep the same
        // instance.
        if (SessionHolder.instance == null) {
            SessionHolder.instance = SessionHolder()
        }

        val apiAvailability = GoogleApiAvailability.getInstance()
        // A result of 0 is the Play services success code; any other result calls onError at once
        // and no handle is requested.
        if (apiAvailability.isGooglePlayServicesAvailable(
                activity,
                16000000
            ) == 0
        ) {
            val instance = g1(activity)
            val initRequest = TaskApiCall.builder<Api.AnyClient, RecaptchaHandle>()
                .run(
                    f1<RecaptchaHandle>(
                        instance,
                        "YOUR_RECAPTCHA_SITE_KEY"
                    )
                )
                .setFeatures(com.google.android.gms.recaptcha.a.a)
                .build()

            val task: Task<RecaptchaHandle> = instance.doRead(initRequest)
            val waiter = HandleWaiter(task, callback)
            // The wait runs off the calling thread, so the sleeps in HandleWaiter never block it.
            Executors.newSingleThreadExecutor().submit(waiter)
        } else {
            callback.onError()
        }
    }

    // Polls the init task up to three times for a handle, then notifies the callback.
    open inner class HandleWaiter(
        val task: Task<RecaptchaHandle>,
        val callback: RecaptchaErrorCallback
    ) : Runnable {
        final override fun run() {
            // Three rounds of 1666 ms give at most 4998 ms, about 5 s; the loop stops early once
            // the task has completed successfully, and an interrupted sleep just moves on to the
            // next check.
            for (i in 0 until 3) {
                try {
                    Thread.sleep(1666)
                } catch (ignored: InterruptedException) {
                }

                if (task.isComplete && task.isSuccessful) {
                    handle = task.result
                    break
                }
            }
            callback.onError()
        }
    }
}
