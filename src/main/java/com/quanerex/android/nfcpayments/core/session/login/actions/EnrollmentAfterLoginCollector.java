/*
 * Flow collector that reacts to Boolean emissions. True passes the action's enrollmentHelper and
 * the tag "enrollment_after_login" to h4.c, while false returns at once. The result is either Unit
 * or the suspension marker, so the collecting coroutine waits whenever that call suspends.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions;

import com.google.android.gms.internal.mlkit_vision_face.h4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that starts the enrollment once a true value is emitted.
 */
public final class EnrollmentAfterLoginCollector implements FlowCollector {

    public final CheckEnrollmentAction actions;

    public EnrollmentAfterLoginCollector(CheckEnrollmentAction checkEnrollmentAction) {
        this.actions = checkEnrollmentAction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a non-null Boolean; anything else fails the cast or the
        // unboxing.
        if (((Boolean) obj).booleanValue()) {

            Object enroll = h4.c(this.actions.enrollmentHelper, "enrollment_after_login", continuation);
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object unit = Unit.INSTANCE;
            // Any result other than the suspension marker is replaced by Unit.
            if (enroll != coroutineSuspended) {
                enroll = unit;
            }
            return enroll;

        }
        return Unit.INSTANCE;
    }
}
