/*
 * Contract for a push-message handler. setUp and tearDown take a Continuation and return Object,
 * the shape a Kotlin suspend function has when seen from Java. handleRemoteMessage reports through
 * its boolean whether it handled the message.
 */
package com.quanerex.android.notifications.commons.handlers;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationHandler2 {

    boolean handleRemoteMessage(final Context context, final RemoteMessage remoteMessage);

    Object setUp(final Context context, final Continuation<? super Unit> continuation);

    Object tearDown(final Context context, final Continuation<? super Unit> continuation);

    Unit initialize(final Application application);

}
