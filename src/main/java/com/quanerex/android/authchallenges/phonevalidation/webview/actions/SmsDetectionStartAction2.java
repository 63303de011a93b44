/*
 * Starts SMS detection for a web view action. When invoked, it registers the shared SMS retriever
 * receiver on the application for the SMS_RETRIEVED broadcast. It then resumes the waiting
 * coroutine with a JsResult: success if registration works, or an error with a message if it
 * fails. The invoke argument is ignored.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions;

import android.app.Application;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.quanerex.android.authchallenges.phonevalidation.utils.SmsRetrieverReceiver;
import com.quanerex.android.mlwebkit.core.js.message.JsResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SmsDetectionStartAction2 implements Function1 {
    public final SmsDetectionStartAction action;
    public final Application application;
    public final Continuation<? super JsResult> continuation;

    public SmsDetectionStartAction2(SmsDetectionStartAction smsDetectionStartAction, Application application, Continuation<? super JsResult> continuation) {
        this.action = smsDetectionStartAction;
        this.application = application;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        JsResult result;
        Application application = this.application;
        int flag = SmsDetectionStartAction.DEFAULT_FLAG;
        this.action.getClass();
        try {
            // The flag 2 is ContextCompat.RECEIVER_EXPORTED, so the receiver can get this
            // broadcast from outside the app.
            ContextCompat.registerReceiver(application, SmsRetrieverReceiver.instance, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
            JsResult.Companion.getClass();
            result = JsResult.Companion.success();
        } catch (IllegalArgumentException exception) {
            // A null message always leads to the error result. A non-null message also decides
            // between the error result and the success result below.
            String message = exception.getMessage();
            // A receiver that is already registered counts as a successful start
            if (message == null || !StringsKt.h(message, "already registered", 2, false)) {
                JsResult.Companion companion = JsResult.Companion;
                // The error text is the fixed prefix followed by the exception message. For
                // example, a message "x" gives "...receiver. x". A null message is appended as
                // "null" by Java string concatenation.
                String string = "Auth Challenges (sms_detection_start): Could not register sms broadcast receiver. " + exception.getMessage();
                companion.getClass();
                result = JsResult.Companion.error(string);
            } else {
                JsResult.Companion.getClass();
                result = JsResult.Companion.success();
            }
        } catch (SecurityException exception) {
            // A SecurityException is always reported as an error, with no check on its message.
            JsResult.Companion companion2 = JsResult.Companion;
            String string2 = "Auth Challenges (sms_detection_start): Could not register sms broadcast receiver. " + exception.getMessage();
            companion2.getClass();
            result = JsResult.Companion.error(string2);
        }
        // Every path assigns result before this point, so each invoke resumes the continuation
        // exactly once. Invoking the same object twice would resume it twice, which coroutines
        // reject with IllegalStateException.
        this.continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
