/*
 * Turns each Bundle collected from a flow into a FinishEvents value and forwards it to the
 * InstantActionsManager under the topic matching its kind: modal, walkthrough or deep link. The
 * event is read through ExtrasReader on API level 33 and later, and by the "finished_events" key
 * before that. Bundles with no event are skipped. When the manager suspends, emit suspends too, so
 * the upstream flow waits until the event is handled.
 */
package com.quanerex.android.wallet.home.api.instantActions.manager;

import android.os.Build;
import android.os.Bundle;

import com.quanerex.android.mobile_permissions.api.util.ExtrasReader;
import com.quanerex.android.wallet.home.api.instantActions.domain.model.FinishEvents;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class FinishEventsCollector implements FlowCollector {

    public final InstantActionsManager publisher;

    public FinishEventsCollector(InstantActionsManager publisher) {
        this.publisher = publisher;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any value that is not a Bundle fails here with ClassCastException.
        Bundle bundle = (Bundle) value;
        FinishEvents finishEvents;
        if (Build.VERSION.SDK_INT >= 33) {
            finishEvents = (FinishEvents) ExtrasReader.readParcelable(bundle);
        } else {
            finishEvents = (FinishEvents) bundle.getParcelable("finished_events");
        }
        // A missing event ends this emission normally without calling the manager.
        if (finishEvents == null) {
            return Unit.INSTANCE;
        }
        Object result;
        if (finishEvents instanceof FinishEvents.ModalFinishEvent) {
            result = publisher.onFinishEvent("topic_modal", (FinishEvents.ModalFinishEvent) finishEvents, continuation);
        } else if (finishEvents instanceof FinishEvents.WalkthroughFinishEvent) {
            result = publisher.onFinishEvent("topic_walkthrough", (FinishEvents.WalkthroughFinishEvent) finishEvents, continuation);
        } else if (finishEvents instanceof FinishEvents.DeeplinkFinishEvent) {
            result = publisher.onFinishEvent("topic_deeplink", (FinishEvents.DeeplinkFinishEvent) finishEvents, continuation);
        } else {
            // Reached only for a FinishEvents subtype other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
        // Propagate suspension, otherwise the emission is complete
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
