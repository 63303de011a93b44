/*
 * Reacts to each emitted Boolean. True starts the enrollment check through the action's helper,
 * tagged enrollment_after_login, and false does nothing.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions;

import com.quanerex.android.security.native_reauth.domain.Metadata;
import com.quanerex.android.security.native_reauth.domain.ReauthResult;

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
        // Each value must be a non-null Boolean, or the cast or unboxing fails.
        if (((Boolean) obj).booleanValue()) {

            // No reauthentication went before this enrollment: the helper's default, an empty result.
            Object enroll = this.actions.getEnrollmentHelper().fireEnrollmentIfIsNeeded(
                    new ReauthResult(null, null, new Metadata(null), null), "enrollment_after_login", continuation);
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object unit = Unit.INSTANCE;
            // COROUTINE_SUSPENDED is passed through so the caller suspends. Any finished result is
            // replaced by Unit, because the helper's return value is not used.
            if (enroll != coroutineSuspended) {
                enroll = unit;
            }
            return enroll;

        }
        // False skips enrollment and completes without suspending.
        return Unit.INSTANCE;
    }
}
